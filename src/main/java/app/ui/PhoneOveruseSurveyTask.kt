/*
 * Gathers the last seven days of usage, shows a survey carrying the total in minutes, then starts
 * a notifier with the same count on the host's scope.
 */
package app.ui

import dralalio.launcher.R
import java.util.Calendar
import kotlinx.coroutines.launch

suspend fun SurveyHost.runPhoneOveruseSurveyTask() {
    val calendar = Calendar.getInstance()
    val timeEnd = calendar.timeInMillis

    calendar.add(Calendar.DAY_OF_YEAR, -7)

    val timeStart = calendar.timeInMillis
    val range = UsageRange(timeStart, timeEnd)
    val summary = usageRepository.loadUsage(range)
    val totalTime = summary.totalMillis

    val request = SurveyRequest(
        resources.getString(R.string.survey_phone_overuse_whats_this),
        this,
        UsageSummary.minutesOf(totalTime)
    )
    dialogHost.showSurvey(request)

    // launch does not suspend, so this returns without waiting for the notifier.
    scope.launch(block = OveruseNotifier(UsageSummary.minutesOf(totalTime), this))
}
