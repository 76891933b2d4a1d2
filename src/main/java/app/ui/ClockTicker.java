/*
 * Registers itself for the three time broadcasts when it is built. Each broadcast, whatever its
 * action, calls tick with the current time on every listener.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Ticks its listeners each minute and whenever the time or the time zone changes.
public final class ClockTicker extends BroadcastReceiver implements Ticker {
    /**
     * Copy-on-write lets listeners be added or removed during a tick; the loop sees the list as it
     * was when iteration began.
     */
    public final List<TickListener> tickListeners = new CopyOnWriteArrayList<>();

    public ClockTicker(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // Time-tick broadcasts reach only receivers registered in code, so registration happens
        // here, on the application context.
        context.getApplicationContext().registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        tick(System.currentTimeMillis());
    }

    public final void tick(long time) {
        for (TickListener listener : tickListeners) {
            listener.onTick(time);
        }
    }
}
