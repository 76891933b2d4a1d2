/*
 * An immutable value holder that bundles nine collaborators so they can be passed around as one
 * object: context, preferences, two lazily resolved values, the decorations manager, a config
 * holder, a host holder, a data source and a coroutine scope. The constructor, equals, hashCode
 * and toString all cover the same nine fields in the same order. Two instances are therefore equal
 * only when every pair of fields matches under areEqual.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class Payload {
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final HostHolder dimensionsManager;
    public final ConfigHolder feedRepository;
    public final DataSource notificationHsiManager;
    public final ScreenDecorationsManager screenDecorationsManager;
    public final LazyValue screenManagerLazy;
    public final SharedPreferences sharedPreferences;
    public final LazyValue scrollManagerLazy;

    public Payload(Context context, SharedPreferences sharedPreferences, LazyValue lazyValue, LazyValue lazyValue2, ScreenDecorationsManager screenDecorationsManager, ConfigHolder configHolder, HostHolder hostHolder, DataSource dataSource, CoroutineScope coroutineScope) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.screenManagerLazy = lazyValue;
        this.scrollManagerLazy = lazyValue2;
        this.screenDecorationsManager = screenDecorationsManager;
        this.feedRepository = configHolder;
        this.dimensionsManager = hostHolder;
        this.notificationHsiManager = dataSource;
        this.coroutineScope = coroutineScope;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) obj;
        // Fields are compared pair by pair, and the first mismatch makes equals return false.
        if (!CoroutineLauncher2.areEqual(this.context, payload.context) || !CoroutineLauncher2.areEqual(this.sharedPreferences, payload.sharedPreferences) || !CoroutineLauncher2.areEqual(this.screenManagerLazy, payload.screenManagerLazy) || !CoroutineLauncher2.areEqual(this.scrollManagerLazy, payload.scrollManagerLazy) || !CoroutineLauncher2.areEqual(this.screenDecorationsManager, payload.screenDecorationsManager) || !CoroutineLauncher2.areEqual(this.feedRepository, payload.feedRepository) || !CoroutineLauncher2.areEqual(this.dimensionsManager, payload.dimensionsManager) || !CoroutineLauncher2.areEqual(this.notificationHsiManager, payload.notificationHsiManager) || !CoroutineLauncher2.areEqual(this.coroutineScope, payload.coroutineScope)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from context's hash; for each later field, the running value is
        // multiplied by 31 and that field's hash is added, ending with coroutineScope. With only
        // two fields this would be context.hashCode()*31 + sharedPreferences.hashCode(). Every
        // field is dereferenced directly, so all of them must be non-null here.
        return this.coroutineScope.hashCode() + ((this.notificationHsiManager.hashCode() + ((this.dimensionsManager.hashCode() + ((this.feedRepository.hashCode() + ((this.screenDecorationsManager.hashCode() + ((this.scrollManagerLazy.hashCode() + ((this.screenManagerLazy.hashCode() + ((this.sharedPreferences.hashCode() + (this.context.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Lists every field by name in declaration order, which is the same order used in equals.
        return "Payload(context=" + this.context + ", sharedPreferences=" + this.sharedPreferences + ", screenManagerLazy=" + this.screenManagerLazy + ", scrollManagerLazy=" + this.scrollManagerLazy + ", screenDecorationsManager=" + this.screenDecorationsManager + ", feedRepository=" + this.feedRepository + ", dimensionsManager=" + this.dimensionsManager + ", notificationHsiManager=" + this.notificationHsiManager + ", coroutineScope=" + this.coroutineScope + ")";
    }
}
