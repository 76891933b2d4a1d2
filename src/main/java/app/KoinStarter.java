/*
 * Contract for process start: getModules supplies the declarations, and startKoin starts them,
 * throwing if Koin already runs.
 */
package app;

import android.content.Context;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

// Starts the app's Koin container once per process.
public interface KoinStarter {
    List getModules();

    Object startKoin(Context context) throws KoinAppAlreadyStartedException;
}
