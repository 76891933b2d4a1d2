/*
 * Registers one receiver for the five managed-profile actions and hands each broadcast on to the
 * listeners held by userManager. Listeners join and leave through addListener and removeListener
 * and receive the intent together with its action.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CopyOnWriteArrayList;

// Listens for work-profile broadcasts and hands each one on to the receivers added to userManager.
public class ProfileRegistry extends Registry {
    public final Receivers userManager = new Receivers();

    public ProfileRegistry(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_ADDED);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_REMOVED);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_AVAILABLE);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE);
        filter.addAction(Intent.ACTION_MANAGED_PROFILE_UNLOCKED);
        // Registering on the application context means the receiver is not tied to the activity or
        // service that built the registry.
        context.getApplicationContext().registerReceiver(userManager, filter);
    }

    public static final class Receivers extends BroadcastReceiver {
        /**
         * Copy-on-write lets onReceive iterate while other threads add or remove listeners; each
         * broadcast goes to the list as it stood when iteration began.
         */
        public final CopyOnWriteArrayList<IntentReceiver> listeners = new CopyOnWriteArrayList<>();

        public void addListener(IntentReceiver listener) {
            // addIfAbsent keeps duplicates out, so a listener added twice is still called once per
            // broadcast.
            listeners.addIfAbsent(listener);
        }

        public void removeListener(IntentReceiver listener) {
            // Removing a listener that is not present does nothing.
            listeners.remove(listener);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                // Broadcasts without an action are dropped before any listener sees them.
                return;
            }
            for (IntentReceiver listener : listeners) {
                listener.onReceive(intent, action);
            }
        }
    }
}
