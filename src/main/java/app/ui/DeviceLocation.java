/*
 * A suspending location lookup written as a state machine. On the first pass (label 0) it checks
 * permissions, picks a provider, asks LocationManagerCompat for one current fix on the main
 * executor and suspends. LocationConsumer resumes the continuation with the fix. The resumed call
 * (label 1) returns that result, and cancelling the coroutine cancels the platform request through
 * the CancellationSignal.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import dralalio.launcher.weather.location.ExpectedNoLocationException;
import dralalio.launcher.weather.location.NoLocationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// LocationSource.locate: suspends until the device reports its current location (network
// provider when on, else GPS). Fails with NoLocationException without a location permission and
// with ExpectedNoLocationException when location is off or no fix comes.
public final class DeviceLocation {
    private DeviceLocation() {
    }

    public static Object locate(LocationSource source, Continuation continuation) {
        ResumeContinuation state;
        // A continuation is reused only when it is this machine's own and carries the resume flag
        // in the sign bit. Subtracting MIN_VALUE clears that bit and restores the real label, so 1
        // with the bit set becomes 1.
        if (continuation instanceof ResumeContinuation
                && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ResumeContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            // Otherwise a fresh state is created around the caller's continuation, starting at
            // label 0.
            state = new ResumeContinuation(source, (ResultListener2) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(state.result);
                Context context = source.context;
                boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                // Either permission is enough to continue; fine is checked again later for GPS.
                if (!coarse && !fine) {
                    throw new NoLocationException("No location permission");
                }
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                String provider = null;
                // The network provider wins whenever it is enabled, even with only coarse
                // permission. GPS is tried only with fine permission, so coarse permission with
                // network off gives no provider.
                if (manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    provider = LocationManager.NETWORK_PROVIDER;
                } else if (manager != null && fine && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    provider = LocationManager.GPS_PROVIDER;
                }
                if (provider == null) {
                    throw new ExpectedNoLocationException("Location is off", null);
                }
                // The label is set before suspending so that the resume enters case 1.
                state.label = 1;
                AnimationContinuation cont = new AnimationContinuation(1, IntrinsicsKt.intercepted(state));
                cont.prepare();
                androidx.core.os.CancellationSignal signal = new androidx.core.os.CancellationSignal();
                LocationConsumer consumer = new LocationConsumer(cont);
                // The fix is delivered on the main thread through the context's main executor.
                LocationManagerCompat.getCurrentLocation(manager, provider, signal,
                        ContextCompat.getMainExecutor(context), consumer::accept);
                // If the coroutine is cancelled while waiting, the signal is cancelled, which
                // stops the pending platform request.
                cont.invokeOnCancellation(cause -> {
                    signal.cancel();
                    return Unit.INSTANCE;
                });
                Object result = cont.getResult();
                // Passes on either the suspension marker or a result that is already available,
                // unchanged.
                return result == suspended ? suspended : result;
            }
            case 1:
                // A failure delivered on resume is rethrown here.
                ResultKt.throwOnFailure(state.result);
                return state.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
