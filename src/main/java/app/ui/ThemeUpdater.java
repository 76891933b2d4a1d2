package app.ui;

import dralalio.launcher.R;

// Dialog asking whether to run a typed secret command (kind 25); Run hands the command to the
// handler, which reports an unknown command itself.
public final class ThemeUpdater extends FunctionBase implements UnaryFunction {
    public final String command;
    public final int kind;
    public final Object target;

    public ThemeUpdater(String command, int kind, Object target) {
        super(1);
        this.command = command;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState dialog = (SettingsState) obj;
        SecretCommandHandler handler = (SecretCommandHandler) target;
        dialog.setTitle("Run secret command?");
        CoroutineLauncher.setMessage(dialog, "/" + command, false, false, 6);
        CoroutineLauncher.setPositiveButton(dialog, "Run", null, false, false, false,
                new SecretCommandCallback(handler, command), 30);
        CoroutineLauncher.setNegativeButton(dialog, dialog.getText(R.string.button_cancel), null, 6);
        return UnitResult.INSTANCE;
    }

    // The Run button: handles the command, with z = true so an unknown one is reported.
    public static final class SecretCommandCallback implements DialogCallback {
        public final SecretCommandHandler handler;
        public final String command;

        public SecretCommandCallback(SecretCommandHandler handler, String command) {
            this.handler = handler;
            this.command = command;
        }

        @Override
        public Object invoke(Object dialog, Object arg, Object continuation) {
            handler.handleCommand(command, true);
            return UnitResult.INSTANCE;
        }
    }
}
