/*
 * Continuation frame for NearbyDevicesMusicSection.checkAndRequestPermissions. It stores the
 * resume value and re-enters that method with false and itself.
 */
package app.ui;

public final class SuspendContinuation2 extends BaseRequest {

	public NearbyDevicesMusicSection owner;
	public Object result;
	/**
	 * Step of the suspend state machine; invokeSuspend sets its sign bit on resume.
	 */
	public int label;
	public boolean started;
	public final NearbyDevicesMusicSection outer;

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		// Flag the continuation as resumed before re-entering the suspend function
		this.label |= Integer.MIN_VALUE;
		return outer.checkAndRequestPermissions(false, this);
	}

	public SuspendContinuation2(NearbyDevicesMusicSection nearbydevicesmusicsection, Continuation completion) {
		super(completion);
		this.outer = nearbydevicesmusicsection;
	
	}

}
