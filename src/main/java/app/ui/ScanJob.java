/*
 * One-step block whose single step hands its section, its flag and the block itself to
 * NearbyDevicesMusicSection.promptIfGranted.
 */
package app.ui;

// The nearby-devices music card's button: asks for the Bluetooth permission and, once granted, opens the prompt.
public final class ScanJob extends OneStepBlock {
    public final NearbyDevicesMusicSection section;
    public final boolean flag;

    public ScanJob(NearbyDevicesMusicSection section, boolean flag, ResultListener2 listener) {
        super(listener);
        this.section = section;
        this.flag = flag;
    }

    @Override
    protected Object step() {
        return NearbyDevicesMusicSection.promptIfGranted(section, flag, this);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // value is not read here. The result is a fresh job with the same section and flag but the
        // new completion.
        return new ScanJob(section, flag, completion);
    }
}
