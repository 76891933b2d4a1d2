/*
 * Opens the settings screen and builds it in code: a title and a column of text rows, each handing
 * its click to a SettingsClickListener made from the shared SettingsController and a row id. The
 * controller is resolved from the Koin root scope, so it must be registered there before the
 * screen is created.
 */
package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.LauncherFlags;
import app.ui.PreferenceItem;
import app.ui.SettingsClickListener;
import app.ui.SettingsController;
import app.ui.TypeKeys;
import dralalio.launcher.R;

// The launcher's settings screen; an optional page name picks the section to open.
public class SettingsActivity extends dralalio.launcher.ui.BaseActivity {
    public static final String EXTRA_PAGE = "dralalio.launcher.settings.PAGE";
    // The settings store the screen shows, once there is one.
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> settingsState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    private LinearLayout list;

    @Override
    public ViewGroup getLauncherRootView() {
        // Null until onCreate has built the list.
        return list;
    }

    public static void start(Context context, String page) {
        Intent intent = new Intent(context, SettingsActivity.class);
        // Without a page the intent carries no extra at all.
        if (page != null) {
            intent.putExtra(EXTRA_PAGE, page);
        }
        // Android requires a new task when an activity is started from a context that is not an
        // activity, such as a service or the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(dralalio.launcher.R.string.home_popup_settings);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(title);
        // The rows, each acting through its own SettingsClickListener: the wallpaper collection screen,
        // set wallpaper, the collection's link, the text colour and (any other id) the theme colour.
        SettingsController controller = (SettingsController) LauncherFlags.koin().registry.root.resolve(null, TypeKeys.keyOf(SettingsController.class), null);
        int[] labels = {R.string.pref_wallpapers, R.string.pref_set_wallpaper, R.string.pref_wallpaper_collection, R.string.text_color_title, R.string.pref_theme_color};
        // Parallel to labels: index i pairs labels[i] with ids[i], so the second row, set
        // wallpaper, gets id 2. Both arrays must stay the same length.
        int[] ids = {0, 2, 3, 4, 6};
        for (int i = 0; i < ids.length; i++) {
            TextView row = new TextView(this);
            row.setText(labels[i]);
            SettingsClickListener listener = new SettingsClickListener(controller, ids[i]);
            // Each click wraps the tapped view in a new PreferenceItem.
            row.setOnClickListener(view -> listener.onClick(new PreferenceItem(view)));
            list.addView(row);
        }
        setContentView(list);
    }
}
