package app.ui

import kotlinx.coroutines.CoroutineScope

// After the survey was shown: remembers the week's usage it was shown with and hides the survey card.
fun OveruseNotifier(minutes: Int, host: SurveyHost): suspend CoroutineScope.() -> Unit = {
    host.preferences.edit()
        .putInt("dralalio.launcher.key.PHONE_OVERUSE_SURVEY_MINUTES", minutes)
        .putBoolean(SurveyState.KEY_SHOW_SURVEY, false)
        .apply()
}
