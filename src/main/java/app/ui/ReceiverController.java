package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Registers its receiver while started and unregisters it when stopped.
 */
public abstract class ReceiverController extends ControllerBase {
    /**
     * The associated broadcast receiver.
     */
    public final AlarmReceiver receiver = new AlarmReceiver(ReceiverConstants.ID, this);

    /**
     * @param context  The android context.
     * @param service  The service passed to the base controller.
     */
    public ReceiverController(final Context context, final TaskExecutor service) {
        super(context, service);
    }

    @Override
    public final void onStart() {
        final androidx.work.Logger logger = Logger.getInstance();
        final int id = ReceiverConstants.ID;
        logger.getClass();

        final IntentFilter filter = createIntentFilter();
        // The filter is built fresh on each start by the subclass.
        context.registerReceiver(this.receiver, filter);
    }

    @Override
    public final void onStop() {
        final androidx.work.Logger logger = Logger.getInstance();
        final int id = ReceiverConstants.ID;
        logger.getClass();
        // Must follow a matching onStart; Android's unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        context.unregisterReceiver(this.receiver);
    }

    /**
     * Provides the filter used when registering the receiver.
     *
     * @return  The new intent filter.
     */
    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(final Intent intent);
}
