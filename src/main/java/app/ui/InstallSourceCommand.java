/*
 * A secret command that reads this app's own install record from the package manager and shows it
 * as text through showText, then returns the unit result. copy lets the base class rebuild the
 * command with a new completion listener.
 */
package app.ui;

// Shows which installer put the app on the device.
public final class InstallSourceCommand extends SecretCommand {
    public InstallSourceCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        android.content.Context context = handler.context;
        android.content.pm.PackageManager pm = context.getPackageManager();
        String text;
        try {
            // API 30 added InstallSourceInfo, which gives installing, initiating and originating
            // packages separately; older releases only give the single installer name.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                android.content.pm.InstallSourceInfo info = pm.getInstallSourceInfo(context.getPackageName());
                text = "Installer: " + info.getInstallingPackageName()
                        + "\nInitiator: " + info.getInitiatingPackageName()
                        + "\nOriginator: " + info.getOriginatingPackageName();
            } else {
                text = "Installer: " + pm.getInstallerPackageName(context.getPackageName());
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // If the package manager cannot find the app's own package, a dialog still appears,
            // showing the exception message; String.valueOf turns a missing message into the text
            // "null".
            text = String.valueOf(e.getMessage());
        }
        showText("Install source", text);
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new InstallSourceCommand(handler, completion);
    }
}
