/*
 * Describes a text range from start to end with per-entity scores, checked when built. An empty
 * score map or a start past end throws IllegalArgumentException.
 */
package app.ui;

import androidx.core.util.Preconditions;

import java.util.Locale;
import java.util.Map;

public final class TextLink {
    public final int start;
    public final int end;
    public final EntityScores entityScores;

    public TextLink(int start, int end, Map<String, Float> entityScores) {
        // A null map fails here with NullPointerException. A start equal to end is accepted, so
        // empty ranges are allowed.
        Preconditions.checkArgument(!entityScores.isEmpty());
        Preconditions.checkArgument(start <= end);
        this.start = start;
        this.end = end;
        this.entityScores = new EntityScores(entityScores);
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "TextLink{start=%s, end=%s, entityScores=%s}",
                start, end, entityScores);
    }
}
