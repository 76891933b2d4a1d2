package app.ui;

// Shared helper functions.
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    // Kotlin string template: prefix + value + suffix.
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
