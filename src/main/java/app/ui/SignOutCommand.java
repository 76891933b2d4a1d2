package app.ui;

// Signs the account out.
public final class SignOutCommand extends SecretCommand {
    public SignOutCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // Sign-in is a stand-in that refuses in this build, so there is no account to sign out of.
        android.widget.Toast.makeText(handler.context, "/signout: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new SignOutCommand(handler, completion);
    }
}
