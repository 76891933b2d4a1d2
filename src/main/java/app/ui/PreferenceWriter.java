/*
 * Static one-line helpers behind a private constructor: toast display, string building and
 * joining, logging, a float blend, int hashing, boolean preference writes, enum ordinals, Koin
 * singleton binding and exiting a transition scene. They keep no state between calls, so they can
 * be called in any order and from any caller.
 */
package app.ui;

// Shared helper functions.
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    // Kotlin string template: prefix + value + suffix.
    // Shows a toast with the text of resId; length 0 is Toast.LENGTH_SHORT.
    public static void showToast(android.content.Context context, int resId, Object source, int length) {
        // Only context, resId and length reach Toast.makeText; source plays no part in what is
        // shown.
        android.widget.Toast.makeText(context, resId, length).show();
    }

    /**
     * Seeds a builder that format or appendAndBuild later complete.
     */
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    // Logs an object that was not handled.
    public static void warn(Object value) {
        // String.valueOf turns null into the text null, so a null value is logged rather than
        // throwing.
        android.util.Log.w("PreferenceWriter", String.valueOf(value));
    }

    /**
     * For example, "n=", 3 and ";" give "n=3;".
     */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    // Linear interpolation: start + (end - start) * fraction.
    public static float interpolate(float end, float start, float fraction, float base) {
        // Worked case: end 10, start 2, fraction 0.5 and base 2 give (10 - 2) * 0.5 + 2 = 6.
        return (end - start) * fraction + base;
    }

    // Hash of an int (Integer.hashCode).
    public static int hashValue(int value) {
        // Integer.hashCode returns the int itself, so 7 hashes to 7.
        return Integer.hashCode(value);
    }

    // Kotlin string template tail: the builder's text + value + suffix.
    public static String format(StringBuilder sb, int value, String suffix) {
        // This mutates sb, so the caller's builder still holds the appended text after the call.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    // Writes one boolean preference and applies it at once.
    public static void putBoolean(android.content.SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * String overload of concat; Java joins a null value as the text null.
     */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    // Appends both parts to the builder and returns the whole text.
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    // The enum constant's ordinal (what a Kotlin when over an enum switches on).
    public static int ordinalOf(Enum value) {
        // A null value throws NullPointerException here.
        return value.ordinal();
    }

    // Koin's single { }: a singleton provider for the definition, indexed in the module under its
    // primary type.
    public static SingletonProvider bind(BindingDescriptor definition, HandlerRegistry registry) {
        // The provider is indexed in the registry before it is returned, so the registration holds
        // even if the caller ignores the result.
        SingletonProvider provider = new SingletonProvider(definition);
        registry.indexPrimaryType(provider);
        return provider;
    }

    public static SingletonProvider createSingleton(BindingDescriptor definition, HandlerRegistry registry) {
        // Alias of bind with the same arguments and result.
        return bind(definition, registry);
    }

    // The scene a root was showing (its transition_current_scene tag) is exited.
    public static void recordTag(Object currentScene) {
        // instanceof is false for null, so null and any non-Scene value are ignored.
        if (currentScene instanceof androidx.transition.Scene) {
            ((androidx.transition.Scene) currentScene).exit();
        }
    }
}
