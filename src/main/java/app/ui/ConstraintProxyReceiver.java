/*
 * Reacts to any broadcast by starting the WorkManager SystemAlarmService with the action
 * ACTION_CONSTRAINTS_CHANGED, so that service handles a constraints change; nothing from the
 * received intent, neither its action nor its extras, is passed along.
 */
package app.ui;

public abstract class ConstraintProxyReceiver extends android.content.BroadcastReceiver {
    public static final int FLAGS_NONE = 0;

    static {
        app.ui.Logger.createTag("ConstraintProxy");
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(android.content.Context context, android.content.Intent intent) {
        app.ui.Logger.getInstance();
        java.util.Objects.toString(intent);
        // The value is read but not used.
        int handlerState = app.ui.AlarmCommandHandler.state;
        android.content.Intent intent2 = new android.content.Intent(context, (java.lang.Class<?>) androidx.work.impl.background.systemalarm.SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
