/*
 * A section header whose hint flag is read from settings when it is built and can be changed
 * afterwards.
 */
package app.ui;

import android.content.SharedPreferences;

// A section header: whether its tutorial hint shows, and the preferences that remember dismissing it.
public class HeaderItem {
    public boolean showTutorial;
    public final SharedPreferences settings;

    public HeaderItem(SharedPreferences settings) {
        this.settings = settings;
        // Defaults to true, so the hint shows until that key is stored as false.
        this.showTutorial = settings.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", true);
    }
}
