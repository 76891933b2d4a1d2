/*
 * A click action that declines the survey: whatever view it is invoked with, it calls
 * answers.decline and returns the unit result.
 */
package app;

import app.ui.Action;
import app.ui.UnitResult;

// The decline button of the app overuse survey (kind 22): the survey is refused.
public final class SwitchCallback implements Action {
    public final int kind;
    public final SurveyAnswers answers;

    public SwitchCallback(int kind, SurveyAnswers answers) {
        this.kind = kind;
        this.answers = answers;
    }

    @Override
    public Object invoke(Object view) {
        answers.decline();
        return UnitResult.INSTANCE;
    }
}
