/*
 * Stores an install host and listener, plus a callback stub named OnRequestInstallCallback that is
 * built with the argument 1; it adds no behaviour of its own.
 */
package app.ui;

public final class InstallCallbackBinder extends BinderBase {
    public final InstallListener listener;
    public final InstallHost host;
    public final InstallCallbackStub binder;

    public InstallCallbackBinder(InstallHost host, InstallListener listener) {
        super();
        this.host = host;
        this.binder = new InstallCallbackStub("OnRequestInstallCallback", 1);
        this.listener = listener;
    }
}
