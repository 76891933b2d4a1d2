/*
 * Drives the launcher's widget flows under Robolectric. A pin request is built around a dynamic
 * proxy for the hidden system interface and handed to AddItemActivity, whose bind dialog is
 * answered by hand; the outcome is read from HomeActivity's first grid item, a widget stack, and
 * from the Widget table. Work ends asynchronously, so await polls the main looper and itemsRead
 * blocks on AppsRepository.sync first. ConfigureRecorder captures the configure call, and the
 * second test sends a host-restore broadcast and checks stored ids, flags and offered options.
 */
package dralalio.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AppsRepository;
import app.ui.ItemManager;
import app.ui.LauncherTestSupport;
import app.ui.ViewHolder2;
import app.ui.WidgetHostProviderImpl;
import app.ui.WidgetStackHolder;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.ui.HomeActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetsOnHomeTest.ConfigureRecorder.class)
public class WidgetsOnHomeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(context);

    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    /**
     * Polls up to 1000 times 10 ms apart, about 10 s, idling the main looper each round, then
     * checks once more and fails the test if the condition is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    // An installed widget provider whose height may be resized up to maxResizeHeight px.
    private AppWidgetProviderInfo provider(String name, int maxResizeHeight) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        // All providers share package com.example.clock; name only changes the class name and the
        // label that pin compares with the dialog's text.
        info.provider = new ComponentName("com.example.clock", "com.example.clock." + name);
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = "com.example.clock";
        info.providerInfo.name = info.provider.getClassName();
        info.providerInfo.nonLocalizedLabel = name;
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.providerInfo.applicationInfo.uid = Process.myUid();
        info.maxResizeHeight = maxResizeHeight;
        shadowOf(widgets).addInstalledProvider(info);
        return info;
    }

    // Pins the provider as another app asks for it; the launcher may not bind widgets itself, so the user is
    // asked, and allows it (the system then binds the id) or not. Returns the options the request was accepted with.
    private List<Bundle> pin(AppWidgetProviderInfo info, int id, int answer) throws Exception {
        List<Bundle> accepted = new ArrayList<>();
        Class<?> inner = Class.forName("android.content.pm.IPinItemRequest");
        // getAppWidgetProviderInfo gives a clone of info, so later changes to info don't reach the
        // request; isValid gives true, accept records its options Bundle, and any other call gets
        // null.
        Object system = Proxy.newProxyInstance(inner.getClassLoader(), new Class<?>[]{inner}, (p, m, args) ->
                m.getName().equals("getAppWidgetProviderInfo") ? info.clone() : m.getName().equals("isValid") ? (Object) true
                        : m.getName().equals("accept") ? (Object) accepted.add((Bundle) args[0]) : null);
        // The constructor taking an IPinItemRequest is hidden from apps, so it is called by
        // reflection with the proxy and the app-widget request type.
        LauncherApps.PinItemRequest request = ReflectionHelpers.callConstructor(LauncherApps.PinItemRequest.class,
                ClassParameter.from(inner, system), ClassParameter.from(int.class, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET));
        AddItemActivity activity = Robolectric.buildActivity(AddItemActivity.class, new Intent(LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET)
                .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, request)).setup().get();
        // Must be set before the positive button is pressed: that press allocates the id which the
        // bind request below is expected to carry.
        shadowOf(((WidgetHostProviderImpl) activity.getWidgetHostProvider().getValue()).appWidgetHost).setAppWidgetIdToAllocate(id);
        assertEquals(info.providerInfo.nonLocalizedLabel, ((TextView) activity.findViewById(dralalio.launcher.R.id.content_text_view)).getText().toString());
        activity.findViewById(dralalio.launcher.R.id.button_positive).performClick();
        // The bind request may start only after a trip through the main looper, so it is awaited
        // before being read.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult bind = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.intent.getAction());
        assertEquals(id, bind.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        if (answer == Activity.RESULT_OK) {
            // Bound in the shadow before the result is delivered, so the launcher finds the id
            // bound when it handles RESULT_OK; a declined request binds nothing.
            shadowOf(widgets).addBoundWidget(id, info);
        }
        shadowOf(activity).receiveResult(bind.intent, answer, null);
        // The activity finishes on either answer; home's items are then read again so a new widget
        // is among them.
        await(activity::isFinishing);
        itemsRead();
        return accepted;
    }

    private static WidgetStackHolder stack(HomeActivity home) {
        // The stack is looked for at adapter position 0 of the app grid; no holder there yet, or
        // another kind of holder, gives null.
        RecyclerView.ViewHolder holder = home.appGrid.recyclerView.findViewHolderForAdapterPosition(0);
        return holder instanceof WidgetStackHolder ? (WidgetStackHolder) holder : null;
    }

    private static int pages(HomeActivity home) {
        WidgetStackHolder stack = stack(home);
        return stack == null ? 0 : stack.getAdapter().getItemCount();
    }

    // Runs a secret command from the search field and awaits the toast that it ends with.
    private static void type(HomeActivity home, String text, String toast) throws InterruptedException {
        // Only the field's text is set, no key or IME action; showedToast also counts a toast
        // shown earlier, so a reply already seen satisfies the wait at once.
        home.allAppsSearch.searchField.setText(text);
        await(() -> ShadowToast.showedToast(toast));
    }

    private static TextView firstText(View view) {
        // Depth first, children before the view itself, so a ViewGroup's first TextView descendant
        // wins; null when the tree has none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return view instanceof TextView ? (TextView) view : null;
    }

    // Long-presses the widget and taps the entry of its options panel titled title (none for null); returns the entries' titles.
    private static List<String> option(HomeActivity home, View widget, String title) {
        // performLongClick returns true only when a long-click listener handled it, so this also
        // asserts the widget has one.
        assertTrue(widget.performLongClick());
        ViewGroup content = home.findViewById(android.R.id.content);
        // The options panel is taken as the last view under android.R.id.content, the one the long
        // press just attached; an idle then lets its rows lay out.
        RecyclerView options = content.getChildAt(content.getChildCount() - 1).findViewById(dralalio.launcher.R.id.panel_recycler_view);
        ShadowLooper.idleMainLooper();
        List<String> titles = new ArrayList<>();
        // Only rows the RecyclerView has attached are read; with a null title nothing is tapped,
        // since equals(null) is false.
        for (int i = 0; i < options.getChildCount(); i++) {
            titles.add(String.valueOf(firstText(options.getChildAt(i)).getText()));
            if (titles.get(i).equals(title)) {
                options.getChildAt(i).performClick();
            }
        }
        return titles;
    }

    // Robolectric's widget host has no system service to start a configuration screen: this records the widget id asked for.
    @Implements(AppWidgetHost.class)
    public static class ConfigureRecorder extends ShadowAppWidgetHost {
        /**
         * Static, so the test reads it without reaching the shadow instance; it holds the last id
         * passed to the configure call, whose other arguments are ignored and which starts no
         * activity.
         */
        static int configured;

        @Implementation
        protected void startAppWidgetConfigureActivityForResult(Activity activity, int appWidgetId, int intentFlags, int requestCode, Bundle options) {
            configured = appWidgetId;
        }
    }

    private Cursor rows(String columns) {
        Database database = LauncherTestSupport.get(Database.class);
        // Raw SQL on the Widget table, ordered by id so the first row has the lowest id; callers
        // close the cursor with try-with-resources.
        return database.getOpenHelper().getWritableDatabase().query("SELECT " + columns + " FROM Widget ORDER BY id");
    }

    private static AppsRepository apps() {
        return LauncherTestSupport.get(AppsRepository.class);
    }

    // Home's items are read again off the main thread (at its start, after a pin: new widget objects); waits until home has them.
    private static void itemsRead() throws Exception {
        // get blocks until the current read of the items ends; one idle then lets home take them
        // in.
        apps().sync.get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pinnedWidgetsAreBoundShownResizedStackedAndRemovedOnHome() throws Exception {
        // The Future from before home starts; home's start replaces it, and waiting for that
        // replacement makes itemsRead wait on home's own read rather than an older one.
        java.util.concurrent.Future<?> created = apps().sync;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        await(() -> apps().sync != created);
        itemsRead();
        AppWidgetProviderInfo clock = provider("Clock", 200);
        // Declined, the request stays unanswered and home unchanged; allowed, the request is accepted with the new id.
        assertEquals(0, pin(clock, 6, Activity.RESULT_CANCELED).size());
        assertEquals(7, pin(clock, 7, Activity.RESULT_OK).get(0).getInt(AppWidgetManager.EXTRA_APPWIDGET_ID));
        await(() -> pages(home) == 1);
        WidgetStackHolder stack = stack(home);
        // Waits for one page holding exactly one child, the widget's host view, before it is cast
        // to ViewHolder2.
        await(() -> stack.getRecyclerView().getChildCount() == 1 && ((ViewGroup) stack.getRecyclerView().getChildAt(0)).getChildCount() == 1);
        ViewHolder2 view = (ViewHolder2) ((ViewGroup) stack.getRecyclerView().getChildAt(0)).getChildAt(0);
        assertEquals(7, view.getAppWidgetId());
        assertEquals(View.GONE, stack.getIndicator().getVisibility());
        // Resizing keeps the height between the widget's least (48 dp) and its provider's greatest.
        type(home, "/resize.0.10", "/resize: Clock: 48 dp");
        // Robolectric's default density is 1, so layout heights in px equal the dp values in the
        // toasts.
        await(() -> stack.getRecyclerView().getLayoutParams().height == 48);
        type(home, "/resize.0.900", "/resize: Clock: 200 dp");
        await(() -> stack.getRecyclerView().getLayoutParams().height == 200 && view.getLayoutParams().height == 200);
        try (Cursor rows = rows("height")) { // kept when home's items are read again
            rows.moveToFirst();
            assertEquals(200, rows.getInt(0));
        }
        // A second widget stacks with the first: two pages and their dots.
        AppWidgetProviderInfo weather = provider("Weather", 300);
        pin(weather, 8, Activity.RESULT_OK);
        await(() -> pages(home) == 2);
        assertEquals(View.VISIBLE, stack(home).getIndicator().getVisibility());
        // Its options (moving and resizing among them: no flag is set) remove the first widget from home and from the store.
        assertTrue(option(home, view, "Remove widget").contains("Move and resize"));
        await(() -> pages(home) == 1);
        try (Cursor rows = rows("widget_id")) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(8, rows.getInt(0));
        }
        // A reconfigurable widget's edit opens its configuration again, for the widget's id.
        weather.widgetFeatures = AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE;
        await(() -> ((ViewGroup) stack(home).getRecyclerView().getChildAt(0)).getChildCount() == 1);
        option(home, ((ViewGroup) stack(home).getRecyclerView().getChildAt(0)).getChildAt(0), "Edit widget");
        assertEquals(8, ConfigureRecorder.configured);
    }

    @Test
    public void aHostRestoreMovesTheStoredWidgetsToTheirNewIds() throws Exception {
        // Two widgets placed before a backup, under ids 3 and 4.
        ItemManager store = LauncherTestSupport.get(ItemManager.class);
        AppWidgetProviderInfo clock = provider("Clock", 0);
        // Stored directly, with no bind or pin flow, as rows under old ids 3 and 4.
        store.addWidget(3, clock, 0, "Clock");
        store.addWidget(4, clock, 0, "Clock");
        // The restored host has them as 13 (bound again) and 14 (its provider is gone); old id 5 held no widget.
        shadowOf(widgets).addBoundWidget(13, clock);
        // The arrays pair by index, 3→13, 5→15 and 4→14; setPackage keeps delivery to this app.
        // Old id 5 has no row, so nothing for 15 may appear.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED).setPackage(context.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[]{3, 5, 4})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{13, 15, 14}));
        // The remap runs asynchronously; the rows, ordered by id, must read exactly "13:4 14:2 ",
        // so the old ids are gone and no extra row exists.
        await(() -> {
            try (Cursor rows = rows("widget_id, flags")) {
                StringBuilder all = new StringBuilder();
                while (rows.moveToNext()) {
                    all.append(rows.getInt(0)).append(':').append(rows.getInt(1)).append(' ');
                }
                return all.toString().equals("13:4 14:2 ");
            }
        });
        // The items the store hands out carry the new ids too, in the order the widgets were
        // added.
        assertEquals(13, store.getHotseatItems().get(0).widgetId);
        assertEquals(14, store.getHotseatItems().get(1).widgetId);
        // A restored widget (a low flag bit set) is offered neither moving, resizing nor editing, though reconfigurable.
        clock.widgetFeatures = AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE;
        // The controller is kept so the activity can be destroyed at the end.
        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        HomeActivity home = started.get();
        await(() -> pages(home) == 1 && ((ViewGroup) stack(home).getRecyclerView().getChildAt(0)).getChildCount() == 1);
        List<String> titles = option(home, ((ViewGroup) stack(home).getRecyclerView().getChildAt(0)).getChildAt(0), null);
        assertTrue(titles.toString(), titles.contains("Remove widget") && !titles.contains("Move and resize") && !titles.contains("Edit widget"));
        started.destroy();
    }
}
