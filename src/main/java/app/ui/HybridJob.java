/*
 * A suspend lambda, in Kotlin's coroutine calling form, that finishes showing the font preview
 * sheet. When resumed, it sets the app's own launcher icon on iconView and starts fading the
 * content group to full opacity. invoke builds a fresh copy bound to the caller's completion and
 * runs its body immediately. The other captured views are carried along through create but not
 * touched by invokeSuspend.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

// Shows the hybrid-font preview sheet once both previews have their text: the app icon, then the content group fades in.
public final class HybridJob extends SuspendLambda implements SuspendFunction {
    public final Object fonts;
    public final TextView headerView;
    public final SimpleSheetView sheet;
    public final ImageView iconView;
    public final ViewGroup group;
    public final TextView hybridView;
    public final TextView customView;

    public HybridJob(Object fonts, TextView headerView, SimpleSheetView sheet, ImageView iconView, ViewGroup group,
                     TextView hybridView, TextView customView, ResultListener2 listener) {
        // The arity 2 matches invoke(scope, completion).
        super(2, listener);
        this.fonts = fonts;
        this.headerView = headerView;
        this.sheet = sheet;
        this.iconView = iconView;
        this.group = group;
        this.hybridView = hybridView;
        this.customView = customView;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The resume value is checked through ResultHelper.throwOnFailure before any view is
        // touched.
        ResultHelper.throwOnFailure(result);
        android.content.Context context = group.getContext();
        // The icon comes from this application's own ApplicationInfo through the package manager,
        // loaded again on each run.
        iconView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        // The fade is only started here, not awaited, so the body returns at once while the 150 ms
        // animation runs on the view.
        group.animate().alpha(1.0f).setDuration(150L);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Every call gets its own instance from create and resumes it with UnitResult.INSTANCE as
        // the result.
        return ((HybridJob) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // The value argument is ignored. Only the captured views and the new completion go into
        // the copy.
        return new HybridJob(fonts, headerView, sheet, iconView, group, hybridView, customView, completion);
    }
}
