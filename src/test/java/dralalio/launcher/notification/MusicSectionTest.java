/*
 * Drives NotificationListener and NearbyDevicesMusicSection with Robolectric shadows of the media
 * session, audio and activity APIs. session builds controllers with a chosen playback state for
 * the listener test. home grants BLUETOOTH_CONNECT, adds a wired headset, starts home and hands
 * the loaded slot items to the devices list with its setting off. monitor then turns the
 * entitlement on and resends the list enabled. The apps field carries those items from home to
 * monitor and to the assertions, so home must run before monitor.
 */
package dralalio.launcher.notification;

import static app.ui.LauncherTestSupport.get;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.view.View;
import android.widget.TextView;
import app.ui.AppSearchIndex;
import app.ui.AppWidgetHolder;
import app.ui.ConfigHolder;
import app.ui.EntitlementProvider;
import app.ui.FeedHolderDevicesKt;
import app.ui.ItemManager;
import app.ui.LauncherTestSupport;
import app.ui.NearbyDevicesMusicSection;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

// The music part of home: the media sessions that the notification listener follows, and the nearby-devices music
// section, active while home is started, monitoring is on (its devices listed, its setting on) and a wired or A2DP
// output is there, with its Bluetooth permission card.
@RunWith(RobolectricTestRunner.class)
public class MusicSectionTest {
    /**
     * This application owns the sessions and its shadow holds the granted and denied permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until home() fills it, which is why monitor() only works after home().
     */
    private ArrayList<?> apps; // home's apps, the section's devices

    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    /**
     * The package name and playback state are set on the controller's shadow, so each test
     * controller reports exactly the values given here.
     */
    private MediaController session(String packageName, int state) {
        MediaController controller = new MediaSession(app, packageName).getController();
        shadowOf(controller).setPackageName(packageName);
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(state, 0, 1f).build());
        return controller;
    }

    // A paused session is watched until it plays; a playing one names the playing package; disconnecting stops it.
    @Test
    public void theListenerFollowsTheSessionsAndNamesThePlayingOne() {
        MediaSessionManager manager = app.getSystemService(MediaSessionManager.class);
        MediaController radio = session("com.example.radio", PlaybackState.STATE_PAUSED);
        shadowOf(manager).addController(radio);
        NotificationListener listener = Robolectric.setupService(NotificationListener.class);
        // The connect callback is invoked directly, so the listener registers with the sessions
        // already added to the manager.
        listener.onListenerConnected();
        assertNull(listener.sessions.playingPackage);
        // A paused session is not playing, so playingPackage stays null, and exactly one callback
        // is registered on it to wait for a change.
        assertEquals(1, shadowOf(radio).getCallbacks().size());
        PlaybackState playing = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build();
        shadowOf(radio).setPlaybackState(playing);
        // Changing the state alone notifies nobody; executeOnPlaybackStateChanged fires the
        // registered callbacks.
        shadowOf(radio).executeOnPlaybackStateChanged(playing);
        ShadowLooper.idleMainLooper();
        assertEquals("com.example.radio", listener.sessions.playingPackage);
        // Once the session is seen playing, the listener removes its callback from it.
        assertTrue(shadowOf(radio).getCallbacks().isEmpty());
        MediaController podcast = session("com.example.podcast", PlaybackState.STATE_PAUSED);
        shadowOf(manager).addController(podcast);
        // A session added after connecting is picked up too and gets its own callback.
        assertEquals(1, shadowOf(podcast).getCallbacks().size());
        shadowOf(manager).addController(session("com.example.music", PlaybackState.STATE_PLAYING));
        // A session that is already playing when added replaces playingPackage without any
        // playback callback firing.
        assertEquals("com.example.music", listener.sessions.playingPackage);
        listener.onListenerDisconnected();
        // Disconnecting removes the callback still registered on the paused podcast session.
        assertTrue(shadowOf(podcast).getCallbacks().isEmpty());
    }

    private static void broadcast(String action, String extra, int value) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(extra, value));
        // Idling lets receivers on the main looper handle the intent before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    // Home with the section's device listed (an app), a wired headset plugged in and the permission held.
    private ActivityController<HomeActivity> home() throws InterruptedException {
        // The permission is granted before home starts, so the permission card begins hidden.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        shadowOf(app.getSystemService(AudioManager.class)).addOutputDevice(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build(), false);
        LauncherTestSupport.addApp(app, "com.example.radio");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        // The slot items are polled up to 500 times 10 ms apart, idling between tries, because
        // they fill in only after home has loaded.
        apps = get(ItemManager.class).getEnabledSlotItems();
        for (int i = 0; i < 500 && apps.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            apps = get(ItemManager.class).getEnabledSlotItems();
        }
        // The devices are listed with false, so the section has a device but its setting is off.
        FeedHolderDevicesKt.getDevices((AppWidgetHolder) get(ConfigHolder.class)).updateItems(apps, false);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private void monitor() {
        ((EntitlementProvider) get(AppSearchIndex.class)).enabled = true;
        // The list is passed as a copy, so the section never holds the same list that is later
        // compared against apps.
        FeedHolderDevicesKt.getDevices((AppWidgetHolder) get(ConfigHolder.class)).updateItems(new ArrayList<>(apps), true);
        ShadowLooper.idleMainLooper();
    }

    // Monitoring starts once the section lists a device and its setting is on; then the outputs (read at once, then
    // from the broadcasts while home is started) make it active.
    @Test
    public void theSectionIsActiveWithAWiredOrA2dpOutputWhileMonitoring() throws InterruptedException {
        ActivityController<HomeActivity> controller = home();
        NearbyDevicesMusicSection section = get(NearbyDevicesMusicSection.class);
        // A device listed but the setting off: no monitoring, so no devices.
        assertTrue(section.getDevices().isEmpty());
        monitor();
        // The section's devices are copied into an ArrayList so they are compared by element with
        // apps.
        assertEquals(apps, new ArrayList<>(section.getDevices()));
        broadcast("android.intent.action.HEADSET_PLUG", "state", 0);
        // After the headset broadcast with state 0 the section lists no devices.
        assertTrue(section.getDevices().isEmpty());
        broadcast("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED", "android.bluetooth.profile.extra.STATE", 2);
        // The A2DP connection broadcast with state 2 makes the section list its devices again.
        assertFalse(section.getDevices().isEmpty());
        broadcast("android.bluetooth.adapter.action.STATE_CHANGED", "android.bluetooth.adapter.extra.STATE", 10);
        // The adapter broadcast with state 10 empties the section once more.
        assertTrue(section.getDevices().isEmpty());
        // Stopped, home hears no broadcast; started again, it reads the outputs (the wired headset) at once.
        controller.pause().stop();
        broadcast("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED", "android.bluetooth.profile.extra.STATE", 2);
        // While home is stopped, the same A2DP broadcast that earlier restored the devices changes
        // nothing.
        assertTrue(section.getDevices().isEmpty());
        controller.start();
        // On start the outputs are read directly; the wired headset added in home() is still
        // present, so devices return.
        assertFalse(section.getDevices().isEmpty());
    }

    // While monitoring without the Bluetooth permission, the section's permission card shows on home; its button asks
    // for the permission and, granted, marks the prompt handled, so the card goes.
    @Test
    public void thePermissionCardAsksForBluetoothAndGoes() throws InterruptedException {
        HomeActivity home = home().get();
        View card = home.findViewById(R.id.prompt_card);
        // Hidden at first, because home() granted the permission.
        assertEquals(View.GONE, card.getVisibility());
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        // With the permission denied, turning monitoring on is what makes the card appear.
        monitor();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(home.getString(R.string.dialog_permission_required_nearby_devices_music),
                ((TextView) card.findViewById(R.id.prompt_card_message)).getText().toString());
        assertEquals(home.getString(R.string.button_more), ((TextView) card.findViewById(R.id.prompt_card_button)).getText().toString());
        card.findViewById(R.id.prompt_card_button).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.BLUETOOTH_CONNECT"}, request.requestedPermissions);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        // The grant is recorded on the shadow and the result is delivered by hand, as in a real
        // permission flow.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, card.getVisibility());
        // Masking with 8192 checks only that bit of ONE_TIME_FLAGS, so other bits set by the
        // launcher do not affect the result.
        assertEquals(8192L, get(SharedPreferences.class).getLong("dralalio.launcher.key.ONE_TIME_FLAGS", 0L) & 8192L);
    }
}
