/*
 * Applies the theme resource that the theme manager reports, inflates the morning-mode layout and
 * then finishes itself inside onCreate, so the activity does not stay open.
 */
package dralalio.launcher.morning_mode;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ui.ActivityType;
import app.ui.InputHost;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;

public final class MorningModeNotificationActivity extends InputHost {

    @Override
    public final ViewGroup getRootView() {
        return (ViewGroup) findViewById(R.id.root_view);
    }

    @Override
    public final ActivityType getActivityType() {
        return ActivityType.NONE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout is inflated with it.
        setTheme(((ThemeManager)getThemeManager()).getThemeResId());

        setContentView(R.layout.morning_mode_layout);

        // Closes right away once the layout has been shown
        finish();
    }
}
