/*
 * A Function0 that, on each call, runs regex.find on the stored input from startIndex and returns
 * the MatchResult, or null when there is none.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** The first match of a Regex in the input from a start index (null when none): the seed of Regex.findAll's sequence. */
public final class FirstMatchSupplier implements Function0<MatchResult> {
    public final Regex regex;
    public final CharSequence input;
    public final int startIndex;

    public FirstMatchSupplier(Regex regex, CharSequence input, int startIndex) {
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public MatchResult invoke() {
        // Every call searches again; a startIndex below 0 or beyond the input's length makes find
        // throw IndexOutOfBoundsException.
        return regex.find(input, startIndex);
    }
}
