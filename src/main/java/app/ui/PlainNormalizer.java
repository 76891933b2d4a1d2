/*
 * Makes a folded form for matching: "Café" decomposes to C, a, f, e plus a combining accent, loses
 * the accent and becomes "cafe". Locale.ROOT keeps the lower-casing the same under every device
 * locale.
 */
package app.ui;

import android.icu.text.Normalizer2;

import java.util.Locale;
import java.util.regex.Pattern;

// Folds text with ICU's compatibility decomposition, then drops combining marks and lower-cases it.
public final class PlainNormalizer implements TextNormalizer {
    private static final Pattern MARKS = Pattern.compile("\\p{Mn}+");

    @Override
    public final String normalize(String text) {
        if (text.isEmpty()) {
            return "";
        }
        String decomposed = Normalizer2.getNFKDInstance().normalize(text);
        return MARKS.matcher(decomposed).replaceAll("").toLowerCase(Locale.ROOT);
    }
}
