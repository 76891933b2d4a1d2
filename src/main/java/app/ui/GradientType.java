/*
 * Icon holder whose type name is "gradient", carrying a default contrast variant and a shared
 * companion.
 */
package app.ui;

public final class GradientType extends IconHolder
{
    public static final GradientTypeCompanion Companion;
    public final ContrastVariant variant = ContrastVariant.DEFAULT; // the plate's contrast (WallpaperBackground)
    
    static {
        Companion = new GradientTypeCompanion();
    }
    
    @Override
    public final String getTypeName() {
        return "gradient";
    }
}
