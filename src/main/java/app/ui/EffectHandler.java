/*
 * Bridge from a view model to the UI. Dialogs and one-off effects each go to their own
 * MutableValue, which the UI observes.
 */
package app.ui;

import android.os.Looper;

/** Hands a StateViewModel's dialogs and one-off effects to the UI, each as an observable value. */
public final class EffectHandler {
    public final MutableValue dialog = new MutableValue();
    public final MutableValue effect = new MutableValue();

    public void handleDialog(DialogState state) {
        publish(dialog, state);
    }

    public void handleEffect(Object payload) {
        publish(effect, payload);
    }

    // Set at once on the main thread, posted from any other.
    private static void publish(MutableValue target, Object value) {
        // A thread without a Looper gets null from myLooper, so it posts as well.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.setValue(value);
        } else {
            target.postValue(value);
        }
    }
}
