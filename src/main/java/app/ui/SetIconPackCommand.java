package app.ui;

// Sets the icon pack.
public final class SetIconPackCommand extends SecretCommand {
    public SetIconPackCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // Choosing an icon pack by command is not part of this build.
        android.widget.Toast.makeText(handler.context, "/seticonpack: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new SetIconPackCommand(handler, completion);
    }
}
