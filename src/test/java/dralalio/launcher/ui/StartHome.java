/*
 * Adds two fake apps, starts HomeActivity from a MAIN/HOME intent, waits for its list to show
 * both, then renders the decor view into a bitmap and saves it; each test ends by calling
 * LauncherTestSupport.stopContainer.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.LauncherTestSupport;
import dralalio.launcher.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

// The README's start command: launches HomeActivity on MAIN/HOME under Robolectric and writes a
// picture of its window to target/home.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {
    @After
    public void stopContainer() {
        LauncherTestSupport.stopContainer();
    }

    @Test
    public void start() throws Exception {
        // Two installed apps for the home list to show.
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.notes");
        LauncherTestSupport.addApp(RuntimeEnvironment.getApplication(), "com.example.alarm");
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().visible().get();
        RecyclerView apps = activity.findViewById(R.id.recycler_view);
        // Rows may appear after setup returns, so this polls up to 500 times 10 ms apart (about 5
        // s), idling the main looper each round; it stops at two attached rows but draws anyway if
        // they never come.
        for (int i = 0; i < 500 && apps.getChildCount() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        View window = activity.getWindow().getDecorView();
        // The class's NATIVE graphics mode is what makes draw paint real pixels here; the decor
        // view has a size because visible() attached it, and a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
