/*
 * Adds nothing to SurveyHost: the constructor passes every dependency, the scope included,
 * straight to it, so all survey behaviour comes from SurveyHost.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;

// Digital wellbeing settings: the host the phone overuse survey runs with (its scope included).
public class WellbeingSettings extends SurveyHost {
    public WellbeingSettings(UsageRepository usageRepository, Resources resources, SurveyDialogHost dialogHost,
                             SharedPreferences preferences, kotlinx.coroutines.CoroutineScope scope) {
        super(usageRepository, resources, dialogHost, preferences, scope);
    }
}
