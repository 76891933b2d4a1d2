/*
 * Holds the old and new lists and tells whether the old element at one index matches the new
 * element at another.
 */
package app.ui;

import java.util.List;
import java.util.Objects;

// The two lists a diff compares: lowA is the old list, highA the new one; elements match when equal.
public class DiffInput {
    public final List lowA;
    public final List highA;

    public DiffInput(List lowA, List highA) {
        this.lowA = lowA;
        this.highA = highA;
    }

    public boolean equals(int oldIndex, int newIndex) {
        // Objects.equals treats two nulls as a match.
        return Objects.equals(lowA.get(oldIndex), highA.get(newIndex));
    }
}
