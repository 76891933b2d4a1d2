/*
 * Checks that the dismiss view clicks only on a tap. A press that moves less than its touch slop
 * and then lifts counts as a click. One that travels past the slop is a drag, even if it ends
 * where it began.
 */
package dralalio.launcher.dialog;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.atomic.AtomicInteger;
import app.ui.LauncherTestSupport;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogDismissViewTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private static MotionEvent event(int action, float x) {
        // Only the action and x vary; y is 10 and both times are 0.
        return MotionEvent.obtain(0, 0, action, x, 10f, 0);
    }

    @Test
    public void aTapClicksAndADragDoesNot() {
        DialogDismissView view = new DialogDismissView(RuntimeEnvironment.getApplication(), null);
        AtomicInteger clicks = new AtomicInteger();
        view.setOnClickListener(v -> clicks.incrementAndGet());

        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10f));
        // A 1 pixel move stays inside the slop, so this press clicks.
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 11f));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 11f));
        assertEquals(1, clicks.get());

        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10f));
        // Moving three slops out marks a drag. Coming back to x 10 doesn't undo it, so the count
        // stays at 1.
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10f + view.touchSlop * 3));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10f));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 10f));
        assertEquals(1, clicks.get());
    }
}
