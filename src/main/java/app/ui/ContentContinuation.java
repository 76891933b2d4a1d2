/*
 * Serves several dialog callbacks from one class, with kind choosing the behaviour. The
 * two-argument invoke is the tile toggle, and the one-argument invoke handles the video tap and
 * the OK button. The toggle and OK paths share the same callback flag and id list, so OK commits
 * only after some toggle has set the flag.
 */
package app.ui;

import java.util.List;

// Callbacks of the calendar filter and teaser dialogs; kind picks one:
// 0 (callback, filter state, checked ids): a calendar tile toggled (id, checked), marks the sheet changed;
// 1 (video, menu, action): the teaser video tapped, runs the learn-more action;
// 2 (callback, filter state, checked ids): the OK button, stores the checked ids when something changed.
public final class ContentContinuation extends FunctionBase implements TwoArgFunction, Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ContentContinuation(Object first, Object second, Object third, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object checked) {
        // On check an id is added only if absent, so repeated checks never duplicate it; uncheck
        // removes it, and removing an absent id changes nothing.
        List ids = (List) third;
        if (Boolean.TRUE.equals(checked)) {
            if (!ids.contains(value)) {
                ids.add(value);
            }
        } else {
            ids.remove(value);
        }
        ((Callback) first).value = true;
        return UnitResult.UNIT;
    }

    @Override
    public Object invoke(Object arg) {
        // Only kinds 1 and 2 are handled here, and kind 0 or any other value throws.
        switch (kind) {
            case 1:
                ((Action) third).invoke(first);
                return UnitResult.UNIT;
            case 2: {
                // The flag is set by the toggle path; when no tile changed, OK leaves the stored
                // filter untouched.
                if (((Callback) first).value) {
                    ((CalendarFilterState) second).commit((List) third);
                }
                return UnitResult.UNIT;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
