/*
 * Holds one final ColorMapper. Equality depends only on that provider, while hashCode and toString
 * also include the constant ColorRole.W17.
 */
package app.ui;

public final class StrokeConfig {
    public final ColorMapper colorPaletteProvider;

    public StrokeConfig(ColorMapper provider) {
        ColorRole defaultWidth = ColorRole.W11;
        this.colorPaletteProvider = provider;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StrokeConfig)) {
            return false;
        }
        StrokeConfig that = (StrokeConfig) other;
        ColorRole defaultWidth = ColorRole.W11;
        // Providers are compared through CoroutineLauncher2.areEqual, not with ==.
        if (!CoroutineLauncher2.areEqual(this.colorPaletteProvider, that.colorPaletteProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ColorRole.W17.hashCode();
        // A null provider, which the constructor accepts, makes this throw NullPointerException.
        result = result * 31 + this.colorPaletteProvider.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // ColorRole.W17 appears under the strokeWidth label.
        return "Config(strokeWidth=" + ColorRole.W17 +
                ", colorPaletteProvider=" +
                colorPaletteProvider + ')';
    }
}
