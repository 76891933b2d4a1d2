/*
 * Runs one of several small background or UI jobs, chosen by an integer kind, with up to three
 * untyped arguments that run() casts to the types that kind expects. Depending on kind, the jobs
 * load a font provider and register a callback, finish a removal or an animation on a view, apply
 * bounds or widths, chain a callable's pending result to a completion, log an experiment arm
 * assignment once per choice, or parse an item list and deliver its result to a callback. Apart
 * from logArmAssignment, which kind 8 calls, all the work happens inside run().
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The three argument slots mean different things for each kind, so a task built with the wrong
 * kind for its arguments fails with a ClassCastException only when run() executes.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last, after the three arguments; a case that ignores a slot can be given null
     * there.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Expects first to be the experiment holder, second the arm key and third the config, and logs
     * only when the logger is still reachable, both arms and defaults are non-empty, and the arm
     * entry has a non-empty choiceId.
     */
    private final void logArmAssignment() {
        ExperimentHolder experimentHolder = (ExperimentHolder) this.first;
        String armKey = (String) this.second;
        ExperimentConfig experimentConfig = (ExperimentConfig) this.third;
        Pattern pattern = ExperimentController.pattern;
        Orchestrator orchestrator = experimentHolder.orchestrator;
        // The orchestrator keeps the logger only through a weak reference, so it may already be
        // cleared; in that case nothing is logged or recorded.
        EventLogger eventLogger = (EventLogger) ((java.lang.ref.WeakReference) orchestrator.loggerRef).get();
        if (eventLogger != null) {
            if (experimentConfig.arms.length() >= 1 && experimentConfig.defaults.length() >= 1) {
                JSONObject armEntry = experimentConfig.arms.optJSONObject(armKey);
                if (armEntry != null) {
                    String choiceId = armEntry.optString("choiceId");
                    if (!choiceId.isEmpty()) {
                        // The check and the put happen under the map's lock, so two tasks running
                        // at once for the same key and choice cannot both log. A different
                        // choiceId for the same key replaces the stored one and is logged again.
                        synchronized ((Map) orchestrator.loggedChoices) {
                            // Each choice is logged only once per arm key.
                            if (choiceId.equals(((Map) orchestrator.loggedChoices).get(armKey))) {
                                return;
                            }
                            ((Map) orchestrator.loggedChoices).put(armKey, choiceId);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("arm_key", armKey);
                        // The value comes from defaults, not from the arm entry; optString gives
                        // an empty string when the key is absent.
                        bundle.putString("arm_value", experimentConfig.defaults.optString(armKey));
                        bundle.putString("personalization_id", armEntry.optString("personalizationId"));
                        // An entry without armIndex is logged with -1.
                        bundle.putInt("arm_index", armEntry.optInt("armIndex", -1));
                        bundle.putString("group", armEntry.optString("group"));
                        ((DefaultEventLogger) eventLogger).logEvent("fp", "personalization_assignment", bundle);
                        // A second event carries only the choice id.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("_fpid", choiceId);
                        ((DefaultEventLogger) eventLogger).logEvent("fp", "_fpc", bundle2);
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int noBuffer = 0;
        ArrayList list = null;
        switch (kind) {
            case 0:
                // Kind 0: first is the activity, second the loader callback, third the executor.
                // The executor is handed to the provider under its lock before the observer is
                // registered.
                FontActivity fontActivity = (FontActivity) this.first;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback alertDialogFragment = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    ProviderInfo info = ProviderLoader.load(fontActivity.context);
                    if (info != null) {
                        FontMetadataLoader fontProvider = (FontMetadataLoader) info.provider;
                        synchronized (fontProvider.mLock) {
                            fontProvider.mExecutor = threadPoolExecutor;
                        }
                        info.provider.registerObserver(new FontLoadCallback(alertDialogFragment, threadPoolExecutor));
                        return;
                    }
                    // Thrown inside the try so that a missing provider takes the same path as a
                    // load error: the callback's onFailed is called and the executor is shut down.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    alertDialogFragment.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                List operations = (List) this.first;
                RemoveAnimation operation = (RemoveAnimation) this.second;
                // The contains check makes the job idempotent: if the operation was already
                // removed, nothing is applied.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    View fragmentView = operation.fragment.view;
                    operation.finalState.applyState(fragmentView);
                }
                return;
            case 2:
                // Kind 2 uses only the second and third arguments.
                View view = (View) this.second;
                Rect rect = (Rect) this.third;
                TransformListener.applyBounds(view, rect);
                return;
            case 3:
                AnimationEndListener animationEndListener = (AnimationEndListener) this.first;
                View child = (View) this.second;
                AnimationCallback notifier = (NotificationAnimationListener) this.third;
                animationEndListener.container.endViewTransition(child);
                notifier.notifyEnd();
                return;
            case 4:
                throw null;
            case 5:
                IconAnimator animator = (IconAnimator) this.first;
                IconState state = (IconState) this.second;
                ImageView imageView = (ImageView) this.third;
                // The animating flag is cleared in every state, but scale and drawable are reset
                // only when the state is 1.
                animator.animating = false;
                if (state.state == 1) {
                    imageView.setScaleX(1.0f);
                    imageView.setImageDrawable(animator.restingDrawable);
                }
                return;
            case 6:
                androidx.recyclerview.widget.RecyclerView.ViewHolder homeBaseActivity = (HomeBaseActivity) this.first;
                TodaySectionAdapter todaySectionAdapter = (TodaySectionAdapter) this.second;
                AlbumSection drawerLaunchRollup = (AlbumSection) this.third;
                int margin = HomeBaseActivity.roomListHintBottomMargin;
                View itemView = homeBaseActivity.itemView;
                // The sync is skipped when the item view already has the adapter's width.
                if (itemView.getWidth() != todaySectionAdapter.getWidth()) {
                    drawerLaunchRollup.syncWidth(itemView, todaySectionAdapter, true);
                }
                return;
            case 7:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletion completion = (TaskCompletion) this.third;
                ExecutorService threadPool = WorkerPool.executor;
                try {
                    ((PendingResult) callable.call()).addListener(executor, new ListenerAdapter(1, completion));
                    return;
                } catch (Exception e) {
                    completion.target.fail(e);
                    return;
                }
            case 8:
                logArmAssignment();
                return;
            default:
                // Default kind: parses an item list. The buffer is compared by identity with the
                // NO_BUFFER sentinel.
                ItemListReader reader = (ItemListReader) this.first;
                Executor callbackExecutor = (Executor) this.second;
                ItemListCallback callback = (ItemListCallback) this.third;
                ArrayList buffer = reader.buffer;
                if (buffer == ItemListReader.NO_BUFFER) {
                    noBuffer = 1;
                }
                List items = reader.items;
                LoadResult result = reader.result;
                // Before parsing, the writable target is the buffer. With no buffer it is null, or
                // the items list itself when the parser writes directly.
                result.items = items;
                result.writableItems = noBuffer != 0 ? null : buffer;
                if (noBuffer != 0 && reader.parser.directWrites) {
                    result.writableItems = items;
                }
                // Items written directly must be guarded by a synchronized wrapper.
                if (items != null && items == result.writableItems) {
                    // The class of a synchronized wrapper is computed once, by wrapping a
                    // placeholder, and cached statically for later isInstance checks.
                    if (SyncCollections.synchronizedType == null) {
                        if (PlaceholderCollection.instance == null) {
                            PlaceholderCollection.instance = new PlaceholderCollection();
                        }
                        SyncCollections.synchronizedType = Collections.synchronizedCollection(PlaceholderCollection.instance)
                                .getClass();
                    }
                    // This keeps an already synchronized collection from being wrapped twice. A
                    // plain list gets wrapped, and items and writableItems then point to the same
                    // wrapper.
                    if (!SyncCollections.synchronizedType.isInstance(items)) {
                        result.writableItems = result.items = Collections.synchronizedList(result.items);
                    }
                }
                // Every exit closes the reader and refreshes result.items. Success breaks out with
                // result unchanged. Abort or failure sets writableItems to the buffer, or to null
                // when there is none, and then replaces result with the matching status.
                finished: {
                    LoadResult status;
                    publishStatus: {
                        failed: {
                            aborted: {
                                try {
                                    try {
                                        // Lets the IOException handler below compile.
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        reader.parser.parse(reader);
                                    } catch (IOException e) {
                                        if (e instanceof AbortException) {
                                            status = LoadResult.ABORTED;
                                            break aborted;
                                        }
                                        status = LoadResult.FAILED;
                                        break failed;
                                    }
                                } catch (Throwable e) {
                                    // On an unexpected throwable the reader is still closed and
                                    // the result restored, but the exception is rethrown and the
                                    // callback is never called.
                                    reader.close();
                                    result.items = reader.items;
                                    result.writableItems = noBuffer == 0 ? buffer : list;
                                    throw e;
                                }
                                reader.close();
                                result.items = reader.items;
                                // list is still null on this path, so with no buffer writableItems
                                // becomes null.
                                result.writableItems = noBuffer == 0 ? buffer : list;
                                break finished;
                            }
                            reader.close();
                            result.items = reader.items;
                            if (noBuffer != 0) {
                                break publishStatus;
                            }
                            list = buffer;
                            break publishStatus;
                        }
                        reader.close();
                        result.items = reader.items;
                        if (noBuffer == 0) {
                            list = buffer;
                        }
                    }
                    result.writableItems = list;
                    // From here on the callback receives the ABORTED or FAILED constant, not the
                    // loaded result object, although the result object's fields were updated
                    // above.
                    result = status;
                }
                // Without a callback nothing is reported. Without an executor the callback runs
                // synchronously on this thread; otherwise it is posted wrapped in a
                // DispatchRunnable.
                if (callback != null) {
                    if (callbackExecutor == null) {
                        callback.onLoaded(result);
                    } else {
                        callbackExecutor.execute(new DispatchRunnable(result, 26, callback));
                    }
                }
                return;
        }
    }
}
