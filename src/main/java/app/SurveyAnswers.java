/*
 * Callback pair for the survey: one method reports the chosen packages, the other a refusal.
 */
package app;

import java.util.List;

// Where the app overuse survey's answer goes: the packages picked, or a refusal.
public interface SurveyAnswers {
    void answer(List<String> packageNames);

    void decline();
}
