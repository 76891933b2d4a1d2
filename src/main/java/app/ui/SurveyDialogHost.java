/*
 * Single method, so SurveyController.Dialog or a lambda can implement it.
 */
package app.ui;

// Shows the phone overuse survey.
public interface SurveyDialogHost {
    void showSurvey(SurveyRequest request);
}
