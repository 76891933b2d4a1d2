/*
 * A one-step coroutine block. step hands the settings and this task, as its continuation, to
 * runPhoneOveruseSurveyTask, and create makes a fresh task with the same settings for each new
 * completion.
 */
package app.ui;

// The survey card's button: runs the phone overuse survey for the wellbeing settings.
public final class PhoneOveruseSurveyTask extends OneStepBlock {
    public final WellbeingSettings settings;

    public PhoneOveruseSurveyTask(WellbeingSettings settings, ResultListener2 listener) {
        super(listener);
        this.settings = settings;
    }

    @Override
    protected Object step() {
        return PhoneOveruseSurveyTaskKt.runPhoneOveruseSurveyTask(settings, this);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new PhoneOveruseSurveyTask(settings, completion);
    }
}
