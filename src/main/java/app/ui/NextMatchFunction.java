/*
 * Stateless, so the single INSTANCE serves every caller. invoke returns the match after the given
 * one, or null when there is none, which ends the sequence.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** MatchResult::next, the step of Regex.findAll's sequence. */
public final class NextMatchFunction implements Function1<MatchResult, MatchResult> {
    public static final NextMatchFunction INSTANCE = new NextMatchFunction();

    @Override
    public MatchResult invoke(MatchResult match) {
        return match.next();
    }
}
