/*
 * Runs as a resumable suspend lambda. The first call starts AlarmReadCoroutine on the default
 * dispatcher through withContext; if that suspends, the later resume delivers the read value to
 * case 1. Both paths then store the value in the same way.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Re-reads the next alarm clock off the main thread, keeps it in the tracker and stores it, so the
// next start begins from the last known value.
public final class NextAlarmUpdate extends SuspendLambda implements SuspendFunction {
    public final NextAlarmTracker tracker;
    public int label;

    public NextAlarmUpdate(NextAlarmTracker tracker, ResultListener2 completion) {
        super(2, completion);
        this.tracker = tracker;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object value;
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                // label is set to 1 before the call, so a resume after suspension goes to case 1
                // and does not start the read again.
                label = 1;
                value = CoroutineLauncher2.withContext(kotlinx.coroutines.Dispatchers.getDefault(), new AlarmReadCoroutine(tracker, null), this);
                if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                ResultHelper.throwOnFailure(result);
                value = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null result is stored as 0. Any other value must be a Long, or the cast throws.
        long next = value == null ? 0L : (Long) value;
        tracker.nextAlarm = next;
        // apply() updates the preferences in memory at once and writes to disk in the background,
        // after nextAlarm has already been set.
        tracker.preferences.edit().putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", next).apply();
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NextAlarmUpdate) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new NextAlarmUpdate(tracker, completion);
    }
}
