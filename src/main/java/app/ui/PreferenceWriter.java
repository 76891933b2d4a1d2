package app.ui;

// Shared helper functions.
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    // Kotlin string template: prefix + value + suffix.
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    // Linear interpolation: start + (end - start) * fraction.
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    // Hash of an int (Integer.hashCode).
    public static int hashValue(int value) {
        return Integer.hashCode(value);
    }

    // Kotlin string template tail: the builder's text + value + suffix.
    public static String format(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
