/*
 * Sorts many unrelated item types with one Comparator class. The constructor fixes an integer
 * kind, and compare casts both arguments to the type that kind expects before comparing one field
 * or applying one rule. Kinds 0 and 23 use compareViews, kind 12 uses compareByTime, and any kind
 * without its own branch, negatives included, falls through to comparing PriorityItem priorities.
 * Objects of the wrong type for the kind end in a ClassCastException.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Comparator whose ordering is selected by {@link #kind}.
 */
public final class SortComparator
        implements Comparator {

    /**
     * Initializes the compare operation.
     */
    public SortComparator(int value) {
        super();
        kind = value;
    }

    /**
     * Compares two timed view states.
     *
     * @param o1 first item
     * @param o2 second item
     */
    public static int compareByTime(ViewState o1, ViewState o2) {
        // Both arguments must be TimedViewState, otherwise IllegalArgumentException is thrown
        // before any comparison.
        boolean a = o1 instanceof TimedViewState;
        if (!(a && o2 instanceof TimedViewState)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return ((TimedViewState) o1).compareWith((TimedViewState) o2);
    }

    /**
     * Kind 0 orders views by descending Z, any other kind by their top edge.
     */
    public final int compareViews(View lhs, View rhs) {
        switch (kind) {
            case 0: {
                WeakHashMap map = ViewWeakMaps.viewMap;
                float lhsZ = ViewCompat.getZ(lhs);
                float rhsZ = ViewCompat.getZ(rhs);
                // Compared rather than subtracted, so fractional gaps still order; a higher Z
                // sorts first, so Z 4 comes before Z 2.
                return lhsZ > rhsZ ? -1 : lhsZ < rhsZ ? 1 : 0;
            }
            default:
                // Ascending by top edge: tops 10 and 30 give -20, so the view nearer the top comes
                // first.
                return lhs.getTop() - rhs.getTop();
        }
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int kind = this.kind;
        if (kind == 0) {
            return compareViews((View) o1, (View) o2);
        }
        if (kind == 1) {
            var left = (OrderedItem) o1;
            var right = (OrderedItem) o2;
            // Ascending by order: 2 against 5 gives -3, so order 2 sorts first.
            return left.order - right.order;
        }
        if (kind == 2) {
            var left = (PrefetchTask) o1;
            var right = (PrefetchTask) o2;
            RecyclerView view = left.view;
            // Tasks that have a view sort ahead of tasks whose view is null; if both or neither
            // are null, the next rule decides.
            if ((view == null) != (right.view == null)) {
                return view == null ? 1 : -1;
            }
            boolean immediate = left.immediate;
            // Immediate tasks come before non-immediate ones.
            if (immediate != right.immediate) {
                return immediate ? -1 : 1;
            }
            // Operands are reversed to get descending velocity: left 3 and right 8 give 5, so the
            // faster right task sorts first.
            int order = right.viewVelocity - left.viewVelocity;
            if (order != 0) {
                return order;
            }
            // Remaining ties go to the smaller distance to the item.
            return left.distanceToItem - right.distanceToItem;
        }
        if (kind == 3) {
            return ComparisonUtils.compareValues(((RankedItem) o1).rank,
                    ((RankedItem) o2).rank);
        }
        if (kind == 4) {
            // Operands are swapped, so primaryScore sorts descending; kinds 6, 7, 14, 15, 17, 19
            // and 22 reverse their operands the same way.
            return ComparisonUtils.compareValues(((ScoredEntry) o2).primaryScore,
                    ((ScoredEntry) o1).primaryScore);
        }
        if (kind == 5 || kind == 9 || kind == 10 || kind == 11) {
            // Four kinds share one ascending comparison by position.
            return ComparisonUtils.compareValues(((PositionedItem) o1).position,
                    ((PositionedItem) o2).position);
        }
        if (kind == 6) {
            // Larger lists sort first.
            return ComparisonUtils.compareValues(((List) o2).size(), ((List) o1).size());
        }
        if (kind == 7) {
            return ComparisonUtils.compareValues(((RankedItem) o2).rank,
                    ((RankedItem) o1).rank);
        }
        if (kind == 8) {
            return ComparisonUtils.compareValues(((SizedItem) o1).size,
                    ((SizedItem) o2).size);
        }
        if (kind == 12) {
            return compareByTime((ViewState) o1, (ViewState) o2);
        }
        if (kind == 13) {
            return ComparisonUtils.compareValues(((TitledItem) o1).title,
                    ((TitledItem) o2).title);
        }
        if (kind == 14 || kind == 22) {
            // The value field is cast to Double, so it must hold a Double for both measurements.
            return ComparisonUtils.compareValues((Double) ((Measurement) o2).value,
                    (Double) ((Measurement) o1).value);
        }
        if (kind == 15) {
            return ComparisonUtils.compareValues(((WeightedItem) o2).weight,
                    ((WeightedItem) o1).weight);
        }
        if (kind == 16) {
            return ComparisonUtils.compareValues(((File) o1).getName(), ((File) o2).getName());
        }
        if (kind == 17) {
            // Map entries are ordered by their EntryScore values, largest first.
            return ComparisonUtils.compareValues((EntryScore) ((Map.Entry) o2).getValue(),
                    (EntryScore) ((Map.Entry) o1).getValue());
        }
        if (kind == 18) {
            return ComparisonUtils.compareValues(((IndexedItem) o1).index,
                    ((IndexedItem) o2).index);
        }
        if (kind == 19) {
            return ComparisonUtils.compareValues(((ScoredEntry) o2).secondaryScore,
                    ((ScoredEntry) o1).secondaryScore);
        }
        if (kind == 20) {
            return ComparisonUtils.compareValues(((HourlyWeatherDataPoint) o1).time,
                    ((HourlyWeatherDataPoint) o2).time);
        }
        if (kind == 21) {
            return ComparisonUtils.compareValues(((MinutelyWeatherDataPoint) o1).time,
                    ((MinutelyWeatherDataPoint) o2).time);
        }
        if (kind == 23) {
            return compareViews((View) o1, (View) o2);
        }
        if (kind == 24) {
            return ((Comparable) o1).compareTo((Comparable) o2);
        }
        if (kind == 25) {
            // Compares strings character by character, skipping the first four characters.
            String left = (String) o1;
            String right = (String) o2;
            int min = Math.min(left.length(), right.length());
            // Starting at index 4 means the first four characters never affect the result: "abcdX"
            // and "wxyzX" compare as equal.
            for (int index = 4; index < min; index++) {
                char leftChar = left.charAt(index);
                char rightChar = right.charAt(index);
                if (leftChar != rightChar) {
                    // Only the sign is returned, 1 or -1, never the character difference.
                    return Character.compare(leftChar, rightChar) >= 0 ? 1 : -1;
                }
            }
            int leftLength = left.length();
            int rightLength = right.length();
            // With the compared range matching, the shorter string sorts first; strings of four
            // characters or fewer are ordered by length alone.
            if (leftLength == rightLength) {
                return 0;
            }
            return leftLength >= rightLength ? 1 : -1;
        }
        // Fallback for every other kind: ascending by priority.
        return ComparisonUtils.compareValues(((PriorityItem) o1).priority,
                ((PriorityItem) o2).priority);
    }

    /**
     * Selects the branch taken in compare and is fixed at construction.
     */
    public final int kind;
}
