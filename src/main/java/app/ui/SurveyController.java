/*
 * Wires up the overuse survey. The constructor builds a UsageRepository from the context and a
 * Dialog that shows requests through the dialog manager, then passes both, with the resources,
 * preferences and scope, to WellbeingSettings. Dialog turns a request into one message: the
 * explanation text, a blank line, then the minutes formatted as a plural string.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

// A phone overuse survey run on demand in the given scope; the survey is shown as a text dialog
// (what it is and the week's usage) through the dialog manager.
public final class SurveyController extends WellbeingSettings {
    public SurveyController(Context context, CoroutineContextHolder dialogManager, SharedPreferences preferences,
                            kotlinx.coroutines.CoroutineScope scope) {
        super(new UsageRepository(context), context.getResources(), new Dialog(context, dialogManager), preferences, scope);
    }

    // Shows a survey request in the dialog manager.
    public static final class Dialog implements SurveyDialogHost {
        public final Context context;
        public final CoroutineContextHolder dialogManager;

        public Dialog(Context context, CoroutineContextHolder dialogManager) {
            this.context = context;
            this.dialogManager = dialogManager;
        }

        @Override
        public void showSurvey(SurveyRequest request) {
            // minutes serves as both the plural quantity and the format argument, so values such
            // as 1 and 90 each pick their own plural form.
            String usage = context.getResources().getQuantityString(R.plurals.duration_minutes_shortest,
                    request.minutes, request.minutes);
            CoroutineLauncher.dispatch(dialogManager, new AnimatorCancelTask(
                    context.getString(R.string.survey_arrived), 2, request.whatsThis + "\n\n" + usage));
        }
    }
}
