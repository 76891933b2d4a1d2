/*
 * Supplies several small one-argument callbacks from a single class, with the behavior picked by
 * the integer kind fixed at construction and arg as that kind's number. Icon kinds resolve arg as
 * a drawable resource against a Context. Kinds 4 and 5 test whether an item's key id equals arg.
 * Kind 10 forwards arg to a system UI visibility listener, and the remaining kinds fill a settings
 * dialog with a message and an OK button.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;

public final class ActionFunction extends FunctionBase implements Action {
    public final int kind;
    public final int arg;

    public ActionFunction(int i, int kind) {
        super(1);
        this.kind = kind;
        this.arg = i;
    }

    /**
     * Whatever the kind, the icon is the drawable whose resource id is arg.
     */
    public final Drawable createIcon(Context context) {
        switch (this.kind) {
            case 1:
                return ContextUtils.getDrawable(context, this.arg);
            case 2:
                return ContextUtils.getDrawable(context, this.arg);
            case 3:
                return ContextUtils.getDrawable(context, this.arg);
            case 6:
                return ContextUtils.getDrawable(context, this.arg);
            case 7:
                return ContextUtils.getDrawable(context, this.arg);
            case 8:
                return ContextUtils.getDrawable(context, this.arg);
            default:
                return ContextUtils.getDrawable(context, this.arg);
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 1, 2, 3 and 6 to 9 cast p0 to a Context and return the icon; kind 0 and any kind
        // above 10 fall to the dialog branch, which casts p0 to SettingsState.
        switch (this.kind) {
            case 1:
                return createIcon((Context) p0);
            case 2:
                return createIcon((Context) p0);
            case 3:
                return createIcon((Context) p0);
            case 4:
                // Returns a boxed Boolean, so this works as a match predicate: a feed item whose
                // key id is 7 matches only when arg is 7.
                return (((VisibleFeedItem) p0).key.id == this.arg);
            case 5:
                return (((ResizableWidget) p0).key.id == this.arg);
            case 6:
                return createIcon((Context) p0);
            case 7:
                return createIcon((Context) p0);
            case 8:
                return createIcon((Context) p0);
            case 9:
                return createIcon((Context) p0);
            case 10:
                // Here arg is passed through unchanged as the visibility flags.
                final View.OnSystemUiVisibilityChangeListener listener = (View.OnSystemUiVisibilityChangeListener) p0;
                listener.onSystemUiVisibilityChange(this.arg);
                return UnitResult.INSTANCE;
            default:
                // The result string is formatted with arg as its argument, and the OK button is
                // added after the message.
                SettingsState dialog = (SettingsState) p0;
                CoroutineLauncher.setMessage(dialog, dialog.context.getString(
                        R.string.haptics_support_checker_result, this.arg), false, true, 2);
                CoroutineLauncher.addButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
                return UnitResult.INSTANCE;
        }
    }
}
