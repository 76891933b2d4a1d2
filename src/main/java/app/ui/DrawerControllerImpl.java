/*
 * Wraps the system Vibrator, fetched once in the constructor, and uses it for haptic requests and
 * the playground sheet; fast-scroller releases and the support check use the view's own haptic
 * feedback instead.
 */
package app.ui;

import android.content.Context;
import android.os.Vibrator;

// The haptic feedback controller behind DrawerController: turns requests into vibrations.
public final class DrawerControllerImpl implements DrawerController, LauncherDrawerController {
    public final Context context;
    public final Vibrator vibrator;

    public DrawerControllerImpl(Context context) {
        this.context = context;
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public final HapticRequest animate(DispatchMode mode, FrameRequest request) {
        // Each call makes a new request object; nothing is cached here.
        return new HapticRequest(vibrator, mode, request);
    }

    // Shows the haptics playground sheet through the dialog manager.
    public final void playground(CoroutineContextHolder dialogManager) {
        CoroutineLauncher.dispatch(dialogManager, new LambdaDispatcher(5, vibrator));
    }

    // A tick when a press on the fast scroller ends.
    @Override
    public final void onReleased(dralalio.launcher.scrollbar.ScrollbarView view) {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.CLOCK_TICK);
    }

    // Tries a tick on the view: true when the system performed the haptic feedback.
    public final Boolean detectHapticsSupport(android.view.ViewGroup root) {
        // performHapticFeedback returns false when the system does not perform the feedback, for
        // example with haptics turned off, so the answer reflects the device's current state.
        return Boolean.valueOf(root.performHapticFeedback(android.view.HapticFeedbackConstants.CLOCK_TICK));
    }
}
