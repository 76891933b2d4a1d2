/*
 * Applies an icon pack whose package name arrives in the "packageName" intent extra. onCreate
 * checks that name and, if it passes, themes the activity, shows an empty layout and launches
 * ApplyIconPackCoroutine to do the work. If the check fails, the activity shows a generic error
 * toast and finishes without any layout.
 */
package dralalio.launcher.icon.icon_pack;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import app.ui.ActivityScopeProvider;
import app.ui.ActivityType;
import app.ApplyIconPackCoroutine;
import app.ApplyIconPackFactory;
import app.ui.CoroutineLauncher2;
import app.ui.IconHolder;
import app.ui.LazyMode2;
import app.ui.LazyValue;
import app.PackageValidator;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.ui.LauncherActivity;

public final class ApplyIconPackActivity extends LauncherActivity {
    /**
     * Built on first access, with synchronized initialization.
     */
    public final LazyValue iconPackLazy = CoroutineLauncher2.lazy(LazyMode2.SYNCHRONIZED, new ApplyIconPackFactory(this, 0));
    public ViewGroup rootView;

    @Override
    public final ViewGroup getRootView() {
        ViewGroup viewGroup = this.rootView;
        // Stays null until onCreate has inflated the layout and found root_view.
        return viewGroup != null ? viewGroup : null;
    }

    @Override
    public final int getActivityFlags() {
        return 512;
    }

    @Override
    public final ActivityType getAction() {
        return ActivityType.ADD_ITEM;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String packName = getIntent().getStringExtra("packageName");
        IconHolder.Companion.getClass();
        // Continues only when the name is non-null and non-empty, PackageValidator.isValidPackage
        // returns false for it, and it does not contain "~dots~"; every other case reaches the
        // error toast below.
        if (packName != null && packName.length() != 0 && !PackageValidator.isValidPackage(packName) && !CoroutineLauncher2.contains(packName, "~dots~")) {
            // The theme is set before setContentView so the layout inflates with it.
            setTheme(((ThemeManager) getThemeManager()).getThemeResId());
            setContentView(R.layout.empty_activity);
            this.rootView = (ViewGroup) findViewById(R.id.root_view);
            // The pack name is handed to the coroutine, which receives this activity as well.
            CoroutineLauncher2.launch(ActivityScopeProvider.getScope(this), null, new ApplyIconPackCoroutine(this, packName, null), 3);
            return;
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.error_unknown), 0).show();
        finish();
    }
}
