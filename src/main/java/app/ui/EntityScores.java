/*
 * Copies the given score map and sorts its keys by descending score once, at construction.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Entity types with their confidence scores, highest first. */
public final class EntityScores {
    public final Map<String, Float> scores;
    public final List<String> entities;

    public EntityScores(Map<String, Float> scores) {
        this.scores = new HashMap<>(scores);
        this.entities = new ArrayList<>(scores.keySet());
        // Comparing b to a sorts the highest score first: {x=0.2, y=0.9} gives [y, x]. A null
        // score would fail when unboxed.
        Collections.sort(this.entities, (a, b) -> Float.compare(this.scores.get(b), this.scores.get(a)));
    }

    public float getScore(String entity) {
        Float score = scores.get(entity);
        // Unknown entities score 0.
        return score != null ? score : 0f;
    }

    @Override
    public String toString() {
        return scores.toString();
    }
}
