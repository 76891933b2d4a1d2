/*
 * Turns text into a search key. The string passes through each character mapping in order, one
 * code point at a time; then NFKD decomposition splits accented letters, and a regex strips
 * combining marks and whitespace. Empty input returns empty at once.
 */
package app.ui;

import java.text.Normalizer;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class SearchNormalizer implements TextNormalizer
{
    public static final NormalizerCompanion Companion;
    public static final Pattern diacriticsPattern;
    public final List replacements;
    
    public SearchNormalizer() {
        this.replacements = ListUtils.listOf(new CharTransform[] { new CharMapping(0), new CharMapping(1) });
    }
    
    @Override
    public final String normalize(final String s) {
        if (s.length() == 0) {
            return "";
        }
        String s2 = s;
        for (final CharTransform charTransform : (List<CharTransform>) this.replacements) {
            charTransform.getClass();
            final int length = s2.length();
            final StringBuilder sb = new StringBuilder(length);
            // Steps by code point rather than by char, so a surrogate pair is looked up as one
            // two-char string.
            for (int i = 0; i < length; i += Character.charCount(Character.codePointAt(s2, i))) {
                final String string = new String(Character.toChars(Character.codePointAt(s2, i)));
                final CharMapping charMapping = (CharMapping)charTransform;
                final Map table = charMapping.table;
                // Replace the code point by its mapped text, if the table has one
                String value = string;
                // Both modes do the same lookup; a code point missing from the table is kept
                // unchanged.
                switch (charMapping.mode) {
                    case 0: {
                        final String mapped = (String)table.get(string);
                        if (mapped != null) {
                            value = mapped;
                        }
                        break;
                    }
                    default: {
                        final String mapped = (String)table.get(string);
                        if (mapped != null) {
                            value = mapped;
                        }
                        break;
                    }
                }
                sb.append(value);
            }
            // The output of one mapping is the input of the next, so the order of replacements
            // matters.
            s2 = sb.toString();
        }
        final String normalize = Normalizer.normalize(s2, Normalizer.Form.NFKD);
        Companion.getClass();
        return SearchNormalizer.diacriticsPattern.matcher(normalize).replaceAll("");
    }
    
    static {
        Companion = new NormalizerCompanion();
        // The class matches one combining mark, a literal plus sign or any whitespace character;
        // after NFKD, "é" becomes e plus a combining acute, and that accent is removed.
        diacriticsPattern = Pattern.compile("[\\p{InCombiningDiacriticalMarks}+\\s]");
    }
}
