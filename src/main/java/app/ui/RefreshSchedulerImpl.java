/*
 * Both entry points end in enqueue, which builds a one-time WorkManager request under a fixed
 * unique name. schedule uses the stored context and the caller's delay, while scheduleRefresh uses
 * the given context and no delay.
 */
package app.ui;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker;

import java.util.concurrent.TimeUnit;

// Schedules the upload of the user's custom icon choices as unique one-time work (a pending one is kept).
public final class RefreshSchedulerImpl implements RefreshScheduler {
    public final Context context;

    public RefreshSchedulerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void schedule(long delayMillis) {
        enqueue(context, delayMillis);
    }

    public void scheduleRefresh(Context host) {
        enqueue(host, 0L);
    }

    private static void enqueue(Context context, long delayMillis) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CustomIconUploadWorker.class)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .build();
        // With KEEP, a new request is dropped while work of that name is still queued or running.
        // So a schedule(0) made while a 60000 ms request waits does not make it run sooner.
        WorkManager.getInstance(context).enqueueUniqueWork("CustomIconUploadWork.OneTime", ExistingWorkPolicy.KEEP, request);
    }
}
