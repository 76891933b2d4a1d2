/*
 * Compiles the pattern once in the constructor, where a bad pattern fails with
 * PatternSyntaxException, and reuses it for every replace.
 */
package app.ui;

// Kotlin's Regex (final, so held rather than extended).
public final class TextRegex {
    public final kotlin.text.Regex regex;

    public TextRegex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public final String replace(CharSequence input, String replacement) {
        // Every match is replaced; $ group references and backslashes in the replacement follow
        // java.util.regex rules.
        return regex.replace(input, replacement);
    }
}
