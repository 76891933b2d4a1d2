/*
 * A Function0 handed to the lazy holders of a pin-item screen. Each call resolves the one
 * collaborator picked by kind, mostly from the app's dependency scope keyed by class, otherwise
 * from the platform or by construction. Nothing is cached here, so repeated calls repeat the
 * lookup.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.UserManager;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

// Lazily gives a pin-item screen its collaborators, by kind: 0 shortcuts, 1 IO dispatcher, 2 launch options,
// 3 widget repository, 4 icons, 5 user manager, 6 widget host provider, 7 preferences.
public final class ActivityDependencyLookup implements Function0<Object> {
    public final Context activity;
    public final int kind;

    public ActivityDependencyLookup(Context activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return AppGlobals.scope(activity).get(null, KeyFactory.get(ShortcutsRepository.class), null);
            case 1:
                return Dispatchers.getIO();
            case 2:
                // A fresh Bundle of basic ActivityOptions on every call.
                return ActivityOptions.makeBasic().toBundle();
            case 3:
                return AppGlobals.scope(activity).get(null, KeyFactory.get(WidgetRepository.class), null);
            case 4:
                return AppGlobals.scope(activity).get(null, KeyFactory.get(IconsRepository.class), null);
            case 5:
                // getSystemService can return null if the service is not available.
                return activity.getSystemService(UserManager.class);
            case 6:
                // Built anew on every call.
                return new WidgetHostProviderImpl(activity);
            case 7:
                return HomeModuleKt.launcherPreferences(activity);
            default:
                // An unknown kind fails only when invoked, not when constructed.
                throw new IllegalArgumentException("Unknown dependency kind " + kind);
        }
    }
}
