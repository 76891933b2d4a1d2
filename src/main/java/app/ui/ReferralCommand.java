/*
 * run starts the referrer fetch with the handler's context, and afterStep formats the returned
 * details into text. invokeSuspend reports a setup failure as text instead. copy makes a fresh
 * command on the same handler for a new completion.
 */
package app.ui;

// Shows the install referral details that the Play Store's referrer service gives (AppUtils.fetchInstallReferrer),
// or why they could not be had.
public final class ReferralCommand extends SecretCommand {
    public ReferralCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        return new AppUtils().fetchInstallReferrer(handler.context, this);
    }

    @Override
    protected void afterStep(Object stepResult) {
        InstallReferrerInfo info = (InstallReferrerInfo) stepResult;
        showText("Referral", "Referrer: " + info.getInstallReferrer()
                + "\nClicked: " + info.getReferrerClickTimestampSeconds()
                + "\nInstall began: " + info.getInstallBeginTimestampSeconds()
                + "\nInstant: " + info.getGooglePlayInstantParam());
    }

    // A failed setup (no Play Store, refused binding, lost connection) is reported instead of the details.
    @Override
    public Object invokeSuspend(Object result) {
        try {
            return super.invokeSuspend(result);
        } catch (IllegalStateException e) {
            // java.util.concurrent.CancellationException extends IllegalStateException, so
            // coroutine cancellation is rethrown rather than shown as a message.
            if (e instanceof java.util.concurrent.CancellationException) throw e;
            showText("Referral", e.getMessage());
            // Returning a Unit result ends the command normally after the failure text.
            return UnitResult.INSTANCE;
        }
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new ReferralCommand(handler, completion);
    }
}
