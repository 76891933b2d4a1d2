/*
 * Runs one of two background jobs, chosen by which constructor built it. Mode 0 swaps an icon pack
 * adapter's list for a replacement when the check against the expected list passes, then bumps the
 * pending count at the stored position. Mode 1 makes one sync attempt: it executes a store action,
 * then either reschedules the batch with a higher retry count inside a database transaction when
 * no network is connected, or dispatches the batch. A SynchronizationException also reschedules,
 * and the retry action runs afterwards on every path.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.List;

public final class SyncRunnable implements Runnable {
    public final Object owner;
    public final Object batch;
    public final int retryCount;
    public final Object pending;
    /**
     * 0 selects the icon swap and 1 the sync attempt; the other fields are typed Object because
     * their meaning differs per mode.
     */
    public final int state;

    public SyncRunnable(IconPackAdapter owner, ArrayList expected, List replacement, int position) {
        this.state = 0;
        this.owner = owner;
        this.batch = expected;
        this.pending = replacement;
        // In mode 0, retryCount carries the list position, not a retry count.
        this.retryCount = position;
    }

    public SyncRunnable(SyncHost client, SyncBatch syncBatch, int count, Runnable retryAction) {
        this.state = 1;
        this.owner = client;
        this.batch = syncBatch;
        this.retryCount = count;
        this.pending = retryAction;
    }

    public final void run() {
        switch (this.state) {
            case 0: {
                IconPackAdapter adapter = (IconPackAdapter) this.owner;
                List expected = (List) this.batch;
                List<Icon> newList = (List<Icon>) this.pending;
                Object currentIcons = adapter.icons;
                if (CoroutineLauncher2.compareAndSet(currentIcons, expected)) {
                    adapter.icons = newList;
                    adapter.pendingCount.add(this.retryCount, 1);
                }
                break;
            }
            case 1: {
                SyncHost client = (SyncHost) this.owner;
                SyncBatch syncBatch = (SyncBatch) this.batch;
                Runnable retryAction = (Runnable) this.pending;
                SyncScheduler scheduler = client.scheduler;
                Store store = client.store;
                try {
                    ((DbStore) store).execute(new TransactionAction(6, client.guard));
                    ConnectivityManager cm = (ConnectivityManager) client.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    // A missing or disconnected network means the batch is not sent now but queued
                    // again.
                    if (activeNetwork == null || !activeNetwork.isConnected()) {
                        DbStore dbStore = (DbStore) store;
                        SQLiteDatabase db = dbStore.getDatabase();
                        Capacity retryConfig = new Capacity(8);
                        Clock clk = (Clock) dbStore.clock;
                        long start = clk.now();
                        // retry while the database is locked, until the configured wait runs out
                        while (true) {
                            try {
                                db.beginTransaction();
                            } catch (SQLiteDatabaseLockedException e) {
                                // The deadline is measured from the first attempt; with
                                // maxWaitMillis of 1000 that allows about twenty 50 ms sleeps
                                // before giving up.
                                long limit = dbStore.config.maxWaitMillis + start;
                                if (clk.now() < limit) {
                                    SystemClock.sleep(50L);
                                    continue;
                                }
                                // Once the deadline passes, the lock exception is handed to
                                // retryConfig instead of retrying again.
                                retryConfig.apply(e);
                            }
                            break;
                        }
                        try {
                            ((RetryScheduler) scheduler).reschedule(syncBatch, this.retryCount + 1, false);
                            db.setTransactionSuccessful();
                            return;
                        } finally {
                            db.endTransaction();
                        }
                    }
                    // Connected path: the batch is dispatched with the current count unchanged.
                    client.dispatch(syncBatch, this.retryCount);
                } catch (SynchronizationException e) {
                    ((RetryScheduler) scheduler).reschedule(syncBatch, this.retryCount + 1, false);
                } finally {
                    // Runs on every exit path, including the early return, the reschedule after a
                    // SynchronizationException and any other thrown exception.
                    retryAction.run();
                }
            }
        }
    }
}
