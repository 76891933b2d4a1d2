package app.ui;

import org.koin.core.context.GlobalContext;

// Robolectric makes a new LauncherApplication for each test in one JVM: the DI container that the
// last one started is stopped so that the next one can start its own.
public final class LauncherTestSupport {
    private LauncherTestSupport() {}

    public static void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
        ImageLoaderProvider.instance = null;
    }
}
