/*
 * Tracks the next alarm clock time. It starts from the value stored in preferences, launches an
 * update coroutine and listens for next-alarm-changed broadcasts.
 */
package app.ui

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences

internal class NextAlarmTracker(@JvmField val context: Context, @JvmField val scope: AppScope, @JvmField val preferences: SharedPreferences) : AlarmListener {
    companion object {
        // Reads the next alarm time on a background dispatcher; 0 when there is none.
        suspend inline fun loadNextAlarm(tracker: NextAlarmTracker): Long =
            (kotlinx.coroutines.withContext(AppDispatchers.default, AlarmReadCoroutine(tracker, null)) as Long?) ?: 0L
    }

    @JvmField var nextAlarm: Long
    @JvmField val channel: ChannelHolder = ChannelHolder(ProviderTask(16, this))

    init {
        // Falls back to 0L when nothing is stored.
        nextAlarm = preferences.getLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", 0L)
        val receiver = AlarmReceiver(3, this)
        // nextAlarm is assigned before this launch and the receiver registration, so both see the
        // stored value through this.
        CoroutineLauncher2.launch(scope, null, NextAlarmUpdate(this, null), 3)
        // With a null permission and a null handler, any sender's broadcast is accepted and
        // delivered on the main thread.
        context.registerReceiver(receiver, IntentFilter().apply {
            addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED")
        }, null, null)
    }
}
