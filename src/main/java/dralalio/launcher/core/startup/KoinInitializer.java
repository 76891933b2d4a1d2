/*
 * Starts the app's Koin container at most once per process-wide ImageLoaderProvider slot and
 * records when that happened. startKoin builds a container under the shared lock, stores its koin
 * in ImageLoaderProvider.instance, runs a StartupCoroutine step against the container and then
 * calls init. After the lock is released, it logs a "Koin initialized" entry with the elapsed
 * milliseconds.
 */
package dralalio.launcher.core.startup;

import android.content.Context;

import app.KoinCompanion;
import app.KoinContainer;
import app.KoinStarter;
import app.StartupCoroutine;
import app.StartupEntry;
import app.StartupLogger;
import app.StartupMetrics;
import app.StartupTiming;
import app.ui.ImageLoaderProvider;
import app.ui.EmptyList;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinInitializer implements KoinStarter {
    public static final KoinCompanion Companion = new KoinCompanion();

    @Override
    public final List getModules() {
        return EmptyList.value;
    }

    @Override
    public final Object startKoin(Context context) throws KoinAppAlreadyStartedException {
        StartupCoroutine startupCoroutine = new StartupCoroutine(context, 0);
        KoinContainer koin;
        // The check and the store share one lock, so two concurrent calls cannot both see an empty
        // slot; the losing call throws instead of starting a second container.
        synchronized (ImageLoaderProvider.lock) {
            koin = new KoinContainer();
            if (ImageLoaderProvider.instance == null) {
                ImageLoaderProvider.instance = koin.koin;
                startupCoroutine.invokeSuspend(koin);

                koin.init();
            } else {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
        }
        StartupTiming timing = StartupMetrics.getInstance().timing;
        timing.getClass();
        // Elapsed time since the recorded startup start, e.g. start 1000 and now 1250 gives 250.
        long currentTimeMillis = System.currentTimeMillis() - timing.startTime;
        StartupLogger startupLogger = timing.logger;
        startupLogger.getClass();
        StartupEntry startupEntry = new StartupEntry(startupLogger, currentTimeMillis, "Koin initialized");
        startupLogger.events.add(startupEntry);
        return koin;
    }
}
