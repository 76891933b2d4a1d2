/*
 * Immutable bundle of the diff's input, its list of matching runs and the forward and backward
 * search arrays, kept together for whoever reads the result.
 */
package app.ui;

import java.util.List;

// Result of CoroutineLauncher.computeDiff: the matching runs sorted by position, with the search arrays used.
public final class DiffResult {
    public final DiffInput input;
    public final List diffs;
    public final int[] forward;
    public final int[] backward;

    public DiffResult(DiffInput input, List diffs, int[] forward, int[] backward) {
        this.input = input;
        this.diffs = diffs;
        this.forward = forward;
        this.backward = backward;
    }
}
