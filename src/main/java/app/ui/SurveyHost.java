/*
 * A base class holding the five survey dependencies as public final fields. They are set once in
 * the constructor with no null checks, so subclasses and callers read them directly.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;

// What the phone overuse survey runs with: usage data, resources, where the survey is shown, preferences and the scope.
public abstract class SurveyHost {
    public final UsageRepository usageRepository;
    public final Resources resources;
    public final SurveyDialogHost dialogHost;
    public final SharedPreferences preferences;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Arguments are stored as given, in field order; nothing is copied or validated.
     */
    public SurveyHost(UsageRepository usageRepository, Resources resources, SurveyDialogHost dialogHost,
                      SharedPreferences preferences, kotlinx.coroutines.CoroutineScope scope) {
        this.usageRepository = usageRepository;
        this.resources = resources;
        this.dialogHost = dialogHost;
        this.preferences = preferences;
        this.scope = scope;
    }
}
