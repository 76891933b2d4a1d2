/*
 * A one-argument suspend lambda that resolves a PermissionDelegate and a LocationStore from the
 * Koin root registry. It writes 1024 when location is available, and refreshes a stored location
 * unless that location is marked dynamic. It never suspends.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WeatherLocationUpdate extends SuspendLambda implements Action {
    public final WeatherLocationOwner locationStore;

    public WeatherLocationUpdate(WeatherLocationOwner locationStore, ResultListener2 resultListener2) {
        super(1, resultListener2);
        this.locationStore = locationStore;
    }

    @Override
    public final Object invoke(Object object) {
        ResultListener2 resultListener2 = (ResultListener2) object;
        // This builds a fresh instance bound to the listener and runs its body at once. It returns
        // UNIT without waiting on any suspension.
        WeatherLocationUpdate weatherLocationUpdate = new WeatherLocationUpdate(this.locationStore, resultListener2);
        UnitResult unit = UnitResult.UNIT;
        weatherLocationUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons selfSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any work starts.
        ResultHelper.throwOnFailure(object);
        this.locationStore.getClass();
        // The resolved PermissionDelegate is cast to StorageWriter, so the registered
        // implementation must be both, or this throws.
        StorageWriter eventStorage = (StorageWriter) (PermissionDelegate) LauncherFlags.koin().registry.root.resolve(null, TypeKeys.keyOf(PermissionDelegate.class), null);
        LocationStoreImpl locationStore = (LocationStoreImpl) ((LocationStore) LauncherFlags.koin().registry.root.resolve(null, TypeKeys.keyOf(LocationStore.class), null));
        if (locationStore.isAvailable()) {
            eventStorage.write(1024L);
        }
        LocationStoreImpl locationStore2 = (LocationStoreImpl) ((LocationStore) LauncherFlags.koin().registry.root.resolve(null, TypeKeys.keyOf(LocationStore.class), null));
        // A refresh happens only when a location exists and WEATHER_LOCATION_IS_DYNAMIC is false,
        // which is also its default when unset.
        if (locationStore2.getLocation() != null && !locationStore2.preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
            locationStore2.refresh();
        }
        return UnitResult.UNIT;
    }
}
