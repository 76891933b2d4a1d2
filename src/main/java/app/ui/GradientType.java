package app.ui;

public final class GradientType extends IconHolder
{
    public static final GradientTypeCompanion Companion;
    
    static {
        Companion = new GradientTypeCompanion();
    }
    
    @Override
    public final String getTypeName() {
        return "gradient";
    }
}
