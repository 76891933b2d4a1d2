/*
 * Resolves an installed package, hands it to the icon pack manager, reports the outcome in a toast
 * and finishes the activity. invoke builds a fresh copy bound to the given completion and runs its
 * body at once; the body has no suspension point, so it completes within that call.
 */
package app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import app.ui.BinaryFunction;
import app.ui.IconPackManager;
import app.ui.PackDetails;
import app.ui.ResultHelper;
import app.ui.ResultListener2;
import app.ui.SuspendLambda;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;

/**
 * Applies the icon pack an outside app asked for, then closes the activity. IconPackManager.setIconPack
 * refuses (IllegalArgumentException) when the pack may not be used; that, or a package that is not
 * installed, shows the error toast instead.
 */
public final class ApplyIconPackCoroutine extends SuspendLambda implements BinaryFunction {
    public final ApplyIconPackActivity activity;
    public final String packageName;

    public ApplyIconPackCoroutine(ApplyIconPackActivity activity, String packageName, ResultListener2 completion) {
        super(2, completion);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the body never runs in that
        // case.
        ResultHelper.throwOnFailure(result);
        IconPackManager manager = (IconPackManager) activity.iconPackLazy.getValue();
        PackageManager packageManager = activity.getPackageManager();
        boolean applied;
        try {
            // Flags 0 request only the basic package data; a missing package throws
            // NameNotFoundException, which lands in the catch.
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            String label = String.valueOf(info.applicationInfo.loadLabel(packageManager));
            // The long version code also carries the major part on newer platforms.
            manager.setIconPack(new PackDetails(packageName, label, PackageInfoCompat.getLongVersionCode(info), true));
            applied = true;
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            applied = false;
        }
        // Shown on success and failure alike; any other exception from the block above propagates
        // and skips both the toast and finish.
        Toast.makeText(activity, activity.getString(applied ? R.string.icon_pack_applied : R.string.error_unknown), Toast.LENGTH_SHORT).show();
        // Once the outcome is shown, the activity closes whichever way it went.
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create copies the captured activity and package name, then the body runs with Unit as
        // its initial result.
        return ((ApplyIconPackCoroutine) create(scope, (ResultListener2) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final ResultListener2 create(Object value, ResultListener2 completion) {
        return new ApplyIconPackCoroutine(activity, packageName, completion);
    }
}
