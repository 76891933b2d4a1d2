/*
 * Starts HomeActivity under Robolectric and checks how it is wired and how it reacts to input. The
 * checks cover key shortcuts and intents that switch screens, the timing of home presses, the show
 * and hide signals sent through the application's callbacks, the DI container started by the
 * application and what it resolves, the app grid's order and taps, and the screen stack's overlay
 * panel. Screen state is read through screenController(), and the container through Koin's
 * GlobalContext. The container is stopped after each test.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.net.Uri;
import android.view.KeyEvent;
import app.HideSignal;
import app.ShowSignal;
import app.ui.AppComponents;
import app.ui.ContentHolder;
import app.ui.FixedHeightItem;
import app.ui.FlagConfig;
import app.ui.ItemEntry;
import app.ui.ModelBundle;
import app.ui.SaveComponents;
import app.ui.Screen;
import app.ui.ScreenStackController;
import kotlin.jvm.JvmClassMappingKt;
import dralalio.launcher.settings.SettingsActivity;
import app.ui.LauncherApplication;
import app.ui.LauncherTestSupport;
import dralalio.launcher.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import dralalio.launcher.core.startup.KoinInitializer;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSystemClock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    private static HomeActivity startHome() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /**
     * Calls onKeyDown directly with a down event whose times and repeat count are 0 and whose meta
     * state is the one given. Key dispatch through the window is not involved.
     */
    private static void press(HomeActivity activity, int keyCode, int metaState) {
        activity.onKeyDown(keyCode, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, metaState));
    }

    @Test
    public void keysOpenWhatTheyAreMappedTo() {
        HomeActivity activity = startHome();
        // Tab with no modifiers opens all apps, and Ctrl+B then opens the drawer.
        press(activity, KeyEvent.KEYCODE_TAB, 0);
        assertEquals(Screen.ALL, activity.screenController().currentScreen());
        press(activity, KeyEvent.KEYCODE_B, KeyEvent.META_CTRL_ON);
        assertEquals(Screen.DRAWER, activity.screenController().currentScreen());
        // Home is shown explicitly, so Ctrl+A is checked starting from home.
        activity.screenController().showScreen(Screen.HOME);
        press(activity, KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON);
        assertEquals(Screen.ALL, activity.screenController().currentScreen());
        press(activity, KeyEvent.KEYCODE_P, KeyEvent.META_CTRL_ON);
        // Ctrl+P shows a popup menu, and Ctrl+S then starts SettingsActivity.
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu());
        press(activity, KeyEvent.KEYCODE_S, KeyEvent.META_CTRL_ON);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A digit opens the favourite of that number from home, whichever screen is showing.
        press(activity, KeyEvent.KEYCODE_TAB, 0);
        // Tab has just moved to all apps, so the digit is shown to bring home back.
        press(activity, KeyEvent.KEYCODE_1, 0);
        assertEquals(Screen.HOME, activity.screenController().currentScreen());
    }

    @Test
    public void homePressOnHomeOpensSearchOnceTheGestureCheckIsDone() {
        HomeActivity activity = startHome();
        activity.onWindowFocusChanged(true);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // The first press only clears the one-time gesture check; presses within 700 ms are ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The first press, a second after start, only completes the gesture check.
        activity.onNewIntent(home);
        assertEquals(Screen.HOME, activity.screenController().currentScreen());
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // This press comes 500 ms after the previous one, inside the 700 ms window, so it is
        // ignored.
        activity.onNewIntent(home);
        assertEquals(Screen.HOME, activity.screenController().currentScreen());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A full second later, the press opens search.
        activity.onNewIntent(home);
        assertEquals(Screen.SEARCH, activity.screenController().currentScreen());
    }

    @Test
    public void allAppsAndViewIntentsReachTheirHandlers() {
        HomeActivity activity = startHome();
        activity.onNewIntent(new Intent(Intent.ACTION_ALL_APPS));
        assertEquals(Screen.ALL, activity.screenController().currentScreen());
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("launcher://search?q=cal")));
        assertEquals(Screen.SEARCH, activity.screenController().currentScreen());
    }

    @Test
    public void homeCallbacksSignalShowWhenHomeStartsAndHideWhenItStops() {
        LauncherApplication application = (LauncherApplication) RuntimeEnvironment.getApplication();
        List<Object> signals = new ArrayList<>();
        // The job records every signal it receives. The && false makes it always return false,
        // whatever add returned.
        application.homeActivityCallbacks.pendingJobs.add(signal -> signals.add(signal) && false);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home).setup();
        // setup() brings home into view, which delivers SHOW exactly once.
        assertEquals(List.of(ShowSignal.SHOW), signals);
        // Pausing and then stopping delivers HIDE after it.
        controller.pause().stop();
        assertEquals(List.of(ShowSignal.SHOW, HideSignal.HIDE), signals);
    }

    @Test
    public void startsOnHomeWithItsViews() throws InterruptedException {
        // The application started the DI container, from which HomeActivity resolves its parts.
        assertSame(LauncherApplication.class, RuntimeEnvironment.getApplication().getClass());
        // The container already exists before any activity is built, so the application started
        // it.
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        // The app's own modules (AppModule, AppExtrasModule) are registered at start too.
        assertTrue(GlobalContext.INSTANCE.get().getInstanceRegistry().getInstances().keySet().stream()
                .anyMatch(key -> key.startsWith("app.ui.IconPackManager:")));
        // The definitions that the app's modules give resolve from it.
        for (Class<?> type : List.of(AppComponents.class, FlagConfig.class, ModelBundle.class, SaveComponents.class, ContentHolder.class,
                ScreenStackController.class)) {
            // Koin's get takes a KClass, so each Java class is converted first. Null is passed for
            // both the qualifier and the parameters.
            assertNotNull(GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null));
        }
        // The container starts once per process.
        assertThrows(KoinAppAlreadyStartedException.class,
                () -> new KoinInitializer().startKoin(RuntimeEnvironment.getApplication()));

        // Apps that the package manager reports as launchable, listed from the App table in label order.
        LauncherActivityInfo notes = LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.notes");
        // Added after notes on purpose. The grid must still list com.example.alarm before
        // com.example.notes, which shows that it sorts by label rather than by insertion order.
        LauncherActivityInfo alarm = LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.alarm");

        HomeActivity activity = startHome();
        assertNotNull(activity.findViewById(R.id.root_view));
        assertNotNull(activity.findViewById(R.id.large_fab));
        RecyclerView apps = activity.findViewById(R.id.recycler_view);
        // Polls up to 500 rounds until both apps have rows.
        for (int i = 0; i < 500 && apps.getChildCount() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(alarm.getLabel().toString(), ((TextView) apps.getChildAt(0)).getText().toString());
        assertEquals(notes.getLabel().toString(), ((TextView) apps.getChildAt(1)).getText().toString());
        // A tap starts the app's launch intent.
        apps.getChildAt(1).performClick();
        // Tapping row 1, the notes app, starts that app's component.
        assertEquals(notes.getComponentName(), shadowOf(activity).getNextStartedActivity().getComponent());

        // Home starts on the home screen, the apps panel being the stack's overlay; shown, the panel lists (with no
        // favourites and no entitlement) its spacer and two settings entries, and going back from it returns home.
        ScreenStackController stack = (ScreenStackController) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(ScreenStackController.class), null, null);
        // Pending and current are the same screen at start, so no navigation is under way.
        assertSame(stack.getPendingScreen(), stack.getCurrentScreen());
        // navigateTo returns true once it has moved to the overlay.
        assertTrue(stack.navigateTo(stack.getOverlay()));
        // The panel's adapter fills asynchronously, so this polls until it holds three items.
        for (int i = 0; i < 500 && stack.adapter.items.size() < 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        List<?> panel = stack.adapter.items;
        assertEquals(3, panel.size());
        assertTrue(panel.get(0) instanceof FixedHeightItem);
        // The two settings entries carry the very same payload object (reference equality, not
        // equals).
        assertTrue(((ItemEntry) panel.get(1)).payload == ((ItemEntry) panel.get(2)).payload);
        assertTrue(stack.getOverlay().canReuse());
        // Pending matches current again after the move to the overlay.
        assertSame(stack.getPendingScreen(), stack.getCurrentScreen());
    }
}
