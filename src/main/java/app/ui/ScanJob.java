package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// The nearby-devices music card's button: asks for the Bluetooth permission and, once granted, opens the prompt.
public final class ScanJob extends SuspendLambda implements SuspendFunction {
    public final NearbyDevicesMusicSection section;
    public final boolean flag;
    public int label;

    public ScanJob(NearbyDevicesMusicSection section, boolean flag, ResultListener2 listener) {
        super(2, listener);
        this.section = section;
        this.flag = flag;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                if (NearbyDevicesMusicSection.promptIfGranted(section, flag, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
        return ((ScanJob) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ScanJob(section, flag, completion);
    }
}
