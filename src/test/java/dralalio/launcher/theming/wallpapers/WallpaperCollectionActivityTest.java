/*
 * Tests the wallpaper collection screen against a local HTTP server. serve starts a JDK HttpServer
 * on a free loopback port that returns a JSON manifest, a red 8 by 8 PNG for other paths and 404
 * for b.png. setBaseUrl stores the server's address in the default preferences under
 * WallpaperServer.PREF_BASE_URL before the activity is built. Tests then poll the looper until the
 * list, full image, sheet or toasts appear and check what the shadowed WallpaperManager holds. The
 * After hook stops the server, when one was started, and the container.
 */
package dralalio.launcher.theming.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.LauncherTestSupport;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import dralalio.launcher.dialog.DialogManagerImpl;
import org.koin.java.KoinJavaComponent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class WallpaperCollectionActivityTest {
    /**
     * Null when a test never called serve, which the After hook checks.
     */
    private HttpServer server;

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for exchanges to finish.
        if (server != null) server.stop(0);
        LauncherTestSupport.stopContainer();
    }

    // Serves a manifest of two wallpapers in one section and a small image at every other path but one.
    private String serve() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A solid red image, so an applied wallpaper can be checked by comparing its pixel at 0,0
        // with Color.RED.
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        String manifest = "{\"timestamp\":7,\"wallpapers\":[{\"fileName\":\"a.png\",\"path\":\"a_t.png\",\"title\":\"Dunes\",\"section\":\"Sand\"},"
                + "{\"fileName\":\"b.png\",\"path\":\"b_t.png\",\"title\":\"Sea\",\"section\":\"Sand\"}]}";
        // Port 0 asks for any free port; a backlog of 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The second wallpaper's full image is not served.
            if (exchange.getRequestURI().getPath().endsWith("/b.png")) { exchange.sendResponseHeaders(404, -1); exchange.close(); return; }
            byte[] body = exchange.getRequestURI().getPath().endsWith("manifest.json")
                    ? manifest.getBytes(StandardCharsets.UTF_8) : png.toByteArray();
            // The exact length is declared before the body is written, so the client reads a
            // fixed-length response.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        // The handler on "/" answers every path, so whatever the activity requests under this base
        // gets the manifest or the image.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/wp";
    }

    private static void setBaseUrl(String url) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the address is stored before the activity is built and
        // reads it.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putString(WallpaperServer.PREF_BASE_URL, url).commit();
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Up to 1000 rounds, each advancing the looper clock 50 ms and sleeping 10 ms, so about
        // ten seconds of wall time for network work.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsTheServedCollectionAndAppliesOne() throws Exception {
        setBaseUrl(serve());
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        RecyclerView list = activity.recyclerView;
        // Three items: the "Sand" section header at position 0, then the Dunes and Sea tiles at 1
        // and 2.
        await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Sand", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(dralalio.launcher.R.id.header_text_view)).getText().toString());
        assertEquals("Sea", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(dralalio.launcher.R.id.wallpaper_name)).getText().toString());

        // Opening a tile loads its full image; the large button asks where it goes in a sheet: closed unanswered,
        // nothing is set; its "Lock screen" row sets it on the lock screen only.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> activity.expandedWallpaper.getDrawable() != null);
        // The child count before the sheet opens, used to tell when the sheet has been removed
        // again.
        int views = activity.getContentRoot().getChildCount();
        activity.largeFab.performClick();
        DialogManagerImpl dialogs = KoinJavaComponent.get(DialogManagerImpl.class);
        await(() -> dialogs.currentDialog() != null);
        // Back closes the sheet without an answer, which must leave both wallpapers unset.
        activity.onBackPressed();
        await(() -> activity.getContentRoot().getChildCount() == views); // the sheet has gone
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));
        activity.largeFab.performClick();
        await(() -> dialogs.currentDialog() != null);
        ArrayList<View> rows = new ArrayList<>();
        // Text matching here is a case-insensitive substring search, so "Lock screen" finds both
        // the lock row and the home-and-lock row.
        activity.getContentRoot().findViewsWithText(rows, "Set wallpaper on", View.FIND_VIEWS_WITH_TEXT);
        activity.getContentRoot().findViewsWithText(rows, "Lock screen", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(3, rows.size()); // the title, "Lock screen" and "Home and lock screen"
        ((View) rows.get(1).getParent().getParent()).performClick();
        await(activity::isFinishing);
        assertEquals(Color.RED, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK).getPixel(0, 0));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void aWallpaperMissingFromTheImageCacheIsNotApplied() throws Exception {
        setBaseUrl(serve());
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        RecyclerView list = activity.recyclerView;
        await(() -> list.findViewHolderForAdapterPosition(2) != null);
        // Position 2 is Sea, whose full image answers 404.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> ShadowToast.shownToastCount() == 1); // its full image failed to load
        activity.largeFab.performClick();
        DialogManagerImpl dialogs = KoinJavaComponent.get(DialogManagerImpl.class);
        await(() -> dialogs.currentDialog() != null);
        // Delivers the home screen answer straight to the dialog manager, as the sheet would.
        dialogs.deliverResult(List.of(WallpaperManager.FLAG_SYSTEM));
        // The second toast is the failure to apply, after the first one for the failed load.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(activity.getString(dralalio.launcher.R.string.wallpapers_load_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void anUnreachableServerShowsItsMessage() throws Exception {
        // Binding and then closing a socket yields a loopback port that refuses connections.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        setBaseUrl("http://127.0.0.1:" + closed.getLocalPort() + "/wp");
        closed.close();
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(dralalio.launcher.R.string.wallpapers_server_unreachable), ShadowToast.getTextOfLatestToast());
        // Nothing is listed when the manifest cannot be fetched.
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }
}
