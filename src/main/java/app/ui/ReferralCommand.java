package app.ui;

// Shows the install referral details.
public final class ReferralCommand extends SecretCommand {
    public ReferralCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The install referrer comes from the store's referrer service, which is not in this build.
        android.widget.Toast.makeText(handler.context, "/referral: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new ReferralCommand(handler, completion);
    }
}
