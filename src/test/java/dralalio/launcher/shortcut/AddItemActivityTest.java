/*
 * Checks the confirmation flow for shortcut pin requests. pin wraps a dynamic proxy of the hidden
 * IPinItemRequest interface in a PinItemRequest and starts AddItemActivity with it. press taps a
 * sheet button and waits for the activity to finish. The test then starts home to see that only
 * the accepted shortcut is listed and that its long press opens the shortcut's options panel.
 */
package dralalio.launcher.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.LauncherTestSupport;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AddItemActivityTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    // Starts the activity as the system does for a shortcut pin request; the system side records what is accepted.
    private static AddItemActivity pin(List<Object> accepted) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The label "Compose" is what identifies this shortcut in the sheet, on home and in its
        // panel.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(context, "compose").setShortLabel("Compose")
                .setIntent(new Intent(Intent.ACTION_VIEW)).build();
        Class<?> inner = Class.forName("android.content.pm.IPinItemRequest");
        // getShortcutInfo returns the shortcut, isValid returns true, and accept records the
        // shortcut and returns add's result; every other method returns null.
        Object system = Proxy.newProxyInstance(inner.getClassLoader(), new Class<?>[]{inner}, (p, m, args) ->
                m.getName().equals("getShortcutInfo") ? shortcut : m.getName().equals("isValid") ? true
                        : m.getName().equals("accept") ? accepted.add(shortcut) : null);
        // The constructor is called reflectively with the proxy and REQUEST_TYPE_SHORTCUT, the
        // same two values the request is built from when it comes from the system.
        LauncherApps.PinItemRequest request = ReflectionHelpers.callConstructor(LauncherApps.PinItemRequest.class,
                ClassParameter.from(inner, system), ClassParameter.from(int.class, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT));
        return Robolectric.buildActivity(AddItemActivity.class, new Intent(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT)
                .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request)).setup().get();
    }

    private static void press(AddItemActivity activity, int button) throws InterruptedException {
        // The dialog shows as a sheet in the activity.
        assertEquals("Compose", ((TextView) activity.findViewById(R.id.content_text_view)).getText().toString());
        activity.findViewById(button).performClick();
        // Polls up to 200 times, 10 ms apart, since finishing follows the click only after posted
        // work runs.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void okAcceptsThePinRequestAndHomeListsTheShortcutCancelDoesNot() throws Exception {
        List<Object> accepted = new ArrayList<>();
        // Cancel goes first into the same list, so a count of 1 after OK proves cancel recorded
        // nothing.
        press(pin(accepted), R.id.button_negative);
        assertEquals(0, accepted.size());
        press(pin(accepted), R.id.button_positive);
        assertEquals(1, accepted.size());
        // Home lists the pinned shortcut (once: the cancelled request added nothing).
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        RecyclerView grid = home.appGrid.recyclerView;
        for (int i = 0; i < 200 && grid.findViewHolderForAdapterPosition(0) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The grid holds the pinned shortcut and nothing else.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Compose", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        // Its long press opens its options panel.
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        ViewGroup content = home.findViewById(android.R.id.content);
        // The options panel is added as the content view's last child.
        assertEquals("Compose", ((TextView) content.getChildAt(content.getChildCount() - 1).findViewById(R.id.panel_title)).getText().toString());
    }
}
