/*
 * A one-step coroutine block. Its step suspends for duration milliseconds through kotlinx delay;
 * afterStep then puts settings.message into textView and starts a 150 ms fade of the anchor to
 * full opacity. create builds a fresh copy with the same views and settings for a new completion
 * listener.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

// Run after a sheet's text animation: waits duration ms, then shows the dialog's message in
// textView and fades the anchor view in.
public final class TextUpdateBlock extends OneStepBlock {
    public final TextView textView;
    public final SimpleSheetView sheet;
    public final long duration;
    public final SettingsState settings;
    public final View anchor;

    public TextUpdateBlock(TextView textView, SimpleSheetView sheet, long duration, SettingsState settings, View anchor, ResultListener2 listener) {
        super(listener);
        this.textView = textView;
        this.sheet = sheet;
        this.duration = duration;
        this.settings = settings;
        this.anchor = anchor;
    }

    @Override
    protected Object step() {
        // A zero or negative duration makes delay return at once, without suspending.
        return kotlinx.coroutines.DelayKt.delay(duration, this);
    }

    @Override
    protected void afterStep(Object stepResult) {
        // The message is read when the wait ends, not when the block is built, so a change to
        // settings.message during the delay is the one shown.
        textView.setText(settings.message);
        // Without an anchor only the text changes; the fade starts from the view's current alpha,
        // so an anchor already at 1 shows no change.
        if (anchor != null) {
            anchor.animate().alpha(1.0f).setDuration(150L);
        }
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // The value argument is ignored, and every copy shares the same view and settings objects.
        return new TextUpdateBlock(textView, sheet, duration, settings, anchor, completion);
    }
}
