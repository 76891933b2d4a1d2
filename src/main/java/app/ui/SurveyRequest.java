/*
 * Immutable: all three fields are final and set once. minutes is an int count that
 * SurveyController.Dialog formats as a plural.
 */
package app.ui;

// The phone overuse survey to show: its "what's this" text, the host it is for, and the week's usage in minutes.
public final class SurveyRequest {
    public final String whatsThis;
    public final SurveyHost host;
    public final int minutes;

    public SurveyRequest(String whatsThis, SurveyHost host, int minutes) {
        this.whatsThis = whatsThis;
        this.host = host;
        this.minutes = minutes;
    }
}
