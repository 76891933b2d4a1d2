/*
 * Static forwarding to ViewCompat, plus one shared weak map. Its keys are held weakly, so an entry
 * goes away once its view is collected.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

// AndroidX ViewCompat under the files' name; views/scenes is its per-view animator map.
public final class SceneMap {
    public static final WeakHashMap views = new WeakHashMap();
    /**
     * scenes is the same map object as views, so writing through either name changes both.
     */
    public static final WeakHashMap scenes = views;

    private SceneMap() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    // ViewCompat.setBackgroundTintList.
    public static void applyTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
