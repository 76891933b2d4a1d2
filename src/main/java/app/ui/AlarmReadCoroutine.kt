/*
 * A suspend lambda taking a coroutine scope; it reads the tracker's channel value as an
 * AlarmManager.
 */
package app.ui

import android.app.AlarmManager
import kotlin.coroutines.Continuation

// Reads the trigger time of the system's next alarm clock (null when none is set) from the
// tracker's AlarmManager.
internal class AlarmReadCoroutine(
    private val tracker: NextAlarmTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Long? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Long? {
        val alarmManager = tracker.channel.value as AlarmManager? ?: return null
        // A missing manager or no alarm clock gives null; otherwise the trigger time in epoch
        // milliseconds.
        return alarmManager.nextAlarmClock?.triggerTime
    }
}
