/*
 * Static helper with no instances that forwards to the Kotlin standard library's blank check.
 */
package app;

// Kotlin's CharSequence.isBlank under the name its callers use: true when the text is empty or only whitespace.
public final class PackageValidator {
    private PackageValidator() {}

    public static boolean isValidPackage(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
