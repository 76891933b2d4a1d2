/*
 * A Comparator over IconItem whose order depends on kind. Kinds 3 and 4 compare name or label
 * first and fall back to type then id; kind 5 compares type then id; any other kind compares id
 * alone. Callers must pass only IconItems, because compare casts both arguments.
 */
package app.ui;

import java.util.Comparator;

// Orders icon items: 3 by plain name, 4 by normalized label (smart sort), 5 by type then id, 6 by id.
public final class FeedSorter implements Comparator<Object> {
    public final int kind;

    public FeedSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        IconItem a = (IconItem) o1;
        IconItem b = (IconItem) o2;
        switch (kind) {
            case 3: {
                // compareToIgnoreCase makes "b" and "B" tie, and the tie then goes to byKey.
                int byName = a.name.compareToIgnoreCase(b.name);
                return byName != 0 ? byName : byKey(a, b);
            }
            case 4: {
                int byLabel = a.owner.compareTo(b.owner);
                return byLabel != 0 ? byLabel : byKey(a, b);
            }
            case 5:
                return byKey(a, b);
            // Any kind other than 3, 4 or 5 sorts by id alone: ids 7 and 2 put 2 first.
            default:
                return Integer.compare(a.key.id, b.key.id);
        }
    }

    static int byKey(IconItem a, IconItem b) {
        // Integer.compare avoids the overflow that subtracting extreme ids would cause.
        int byType = Integer.compare(a.key.type, b.key.type);
        return byType != 0 ? byType : Integer.compare(a.key.id, b.key.id);
    }
}
