package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// The survey card's button: runs the phone overuse survey for the wellbeing settings.
public final class PhoneOveruseSurveyTask extends SuspendLambda implements SuspendFunction {
    public final WellbeingSettings settings;
    public int label;

    public PhoneOveruseSurveyTask(WellbeingSettings settings, ResultListener2 listener) {
        super(2, listener);
        this.settings = settings;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                if (PhoneOveruseSurveyTaskKt.runPhoneOveruseSurveyTask(settings, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return UnitResult.INSTANCE;
            case 1:
                ResultHelper.throwOnFailure(result);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PhoneOveruseSurveyTask) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new PhoneOveruseSurveyTask(settings, completion);
    }
}
