/*
 * TextView editor action listener that runs one action when the IME reports any of a fixed set of
 * action ids.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

// Runs the action for the listed IME action ids; consume says whether the event is then taken.
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int[] actionIds;
    public final boolean consume;
    public final kotlin.jvm.functions.Function0<?> action;

    public EditorActionHandler(int[] actionIds, boolean consume, kotlin.jvm.functions.Function0<?> action) {
        this.actionIds = actionIds;
        this.consume = consume;
        this.action = action;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The first matching id runs the action once and returns consume; an empty array never
        // runs it.
        for (int id : actionIds) {
            if (id == actionId) {
                action.invoke();
                return consume;
            }
        }
        // Unlisted ids return false, so the TextView goes on with its default handling.
        return false;
    }
}
