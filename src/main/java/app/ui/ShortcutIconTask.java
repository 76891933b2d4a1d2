/*
 * Runs as a two-state coroutine. State 0 loads the icon through LauncherApps on the IO dispatcher.
 * State 1 is reached on resume, or by falling through when the load returns at once, and stores
 * the result on the item. The row is rebound only when the holder's current adapter position still
 * holds this very item, so a recycled row is never given another item's icon. invoke makes a fresh
 * copy per launch through create.
 */
package app.ui;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

// Loads a shortcut row's icon off the main thread, keeps it on the item, and rebinds the row if it still shows that item.
public final class ShortcutIconTask extends SuspendLambda implements SuspendFunction {
    public final AppShortcutItem item;
    public final ItemViewHolder holder;
    public int label;

    public ShortcutIconTask(AppShortcutItem item, ItemViewHolder holder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultHelper.throwOnFailure(result);
                // Set before withContext, so a resume after suspension enters state 1 and does not
                // load again.
                label = 1;
                // Taken on the calling thread, so the IO block touches only the context and never
                // the view.
                Context context = holder.itemView.getContext();
                kotlin.jvm.functions.Function2 load = (scope, completion) -> loadIcon(context);
                Object loaded = CoroutineLauncher2.withContext(Dispatchers.getIO(), load, this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                result = loaded;
            }
            // fall through
            case 1: {
                ResultHelper.throwOnFailure(result);
                item.icon = (Drawable) result;
                // Marked loaded even when the icon is null, so a failed load counts as done.
                item.iconLoaded = true;
                int position = holder.getBindingAdapterPosition();
                RecyclerView.Adapter adapter = holder.getBindingAdapter();
                // An identity check: a holder moved or rebound to another item is left alone,
                // though the icon stays on this item.
                if (position != RecyclerView.NO_POSITION && adapter instanceof BaseListAdapter
                        && ((BaseListAdapter) adapter).items.get(position) == item) {
                    // This task is the job the holder keeps; it is done, so the bind has nothing to cancel.
                    holder.payload = null;
                    holder.bind(item);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Drawable loadIcon(Context context) {
        try {
            return context.getSystemService(LauncherApps.class).getShortcutIconDrawable(item.shortcut, context.getResources().getDisplayMetrics().densityDpi);
        } catch (RuntimeException e) {
            // Without access to shortcuts (not the home app) or for a removed shortcut there is no icon.
            return null;
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShortcutIconTask) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ShortcutIconTask(item, holder, completion);
    }
}
