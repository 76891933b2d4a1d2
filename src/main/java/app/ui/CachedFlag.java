/*
 * Caches a named flag value per generation of a shared counter. A refresh looks up an override by
 * provider URI and flag name, reads the flag from a content provider snapshot, falls back to a
 * locally stored string and then to the default, and an enabled override source has the last word.
 * Subclasses turn stored strings into values through fromString, and flagState must be set before
 * the first refresh.
 */
package app.ui;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CachedFlag {
    public static volatile FlagState flagState;
    public static final Object lock = new Object();
    /**
     * Raising this counter makes every instance recompute on its next getValue.
     */
    public static final AtomicInteger generation;
    public final FlagBuilder provider;
    public final String flagName;
    public final Object defaultValue;
    /**
     * Starts below the counter's initial 0: -1 < 0 forces the first refresh, and storing 0 serves
     * the cache until the counter reaches 1.
     */
    public volatile int cachedGeneration = -1;
    public volatile Object cachedValue;

    static {
        new AtomicReference<>();
        generation = new AtomicInteger();
    }

    public CachedFlag(FlagBuilder provider, String flagName, Object defaultValue) {
        if ((Uri) provider.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        } else {
            this.provider = provider;
            this.flagName = flagName;
            this.defaultValue = defaultValue;
        }
    }

    /**
     * A null result for the provider or local string counts as missing and falls back; a null from
     * an override is kept as the value.
     */
    public abstract Object fromString(String value);

    public final Object getValue() {
        // Read once and stored at the end, so a bump during computation makes the next call
        // recompute.
        int gen = generation.get();
        if (this.cachedGeneration < gen) {
            synchronized (this) {
                if (this.cachedGeneration < gen) {
                    FlagState state = flagState;
                    OverrideSource s = EmptyOverrideSource.INSTANCE;
                    String stringOverride = null;

                    if (state != null) {
                        s = (OverrideSource) state.overrides.get();
                        if (s.isEnabled()) {
                            UriOverrides overridesOrBust = (UriOverrides) s.getMap();
                            Uri overrideUri = (Uri) this.provider.uri;
                            String name = this.flagName;
                            FlagOverrides uriOverrides;
                            if (overrideUri != null) {
                                // Overrides are keyed by the URI's string form, then by flag name;
                                // a missing entry leaves stringOverride null.
                                uriOverrides = (FlagOverrides) overridesOrBust.byUri.getOrDefault(overrideUri.toString(), null);
                            } else {
                                uriOverrides = null;
                            }
                            if (uriOverrides != null) {
                                stringOverride = (String) uriOverrides.getOrDefault("".concat(name), null);
                            }
                        }
                    }

                    if (state == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }

                    Uri uri = (Uri) this.provider.uri;
                    if (uri == null) {
                        DiskReadGuard.withDiskReadsAllowed();
                        throw null;
                    }

                    ProviderSnapshot snapshot;
                    // Without query access no snapshot is read, and the local value or default is
                    // used.
                    if (ProviderAccess.canQuery(state.context, uri)) {
                        snapshot = ProviderSnapshot.read(state.context.getContentResolver(), (Uri) this.provider.uri,
                                ReadMode.PRIMARY);
                    } else {
                        snapshot = null;
                    }
                    String value = null;
                    if (snapshot != null) {
                        value = (String) snapshot.getValues().get(this.flagName);
                    }

                    Object result = null;
                    if (value != null) {
                        result = this.fromString(value);
                    }
                    if (result == null) {
                        // Fall back to the locally stored value, then to the default.
                        Object fallback = null;
                        // Setting provider.option1 skips the local store, so a missing provider
                        // value goes straight to defaultValue.
                        if (!this.provider.option1) {
                            String string = LocalFlagValues.of(state.context)
                                    .getString(this.provider.option1 ? null : this.flagName);
                            if (string != null) {
                                fallback = this.fromString(string);
                            }
                        }
                        if (fallback == null) {
                            result = this.defaultValue;
                        } else {
                            result = fallback;
                        }
                    }
                    // Enabled overrides win over every other source.
                    if (s.isEnabled()) {
                        // With overrides enabled, a flag lacking an entry gets defaultValue,
                        // replacing any value read above.
                        if (stringOverride == null) {
                            result = this.defaultValue;
                        } else {
                            result = this.fromString(stringOverride);
                        }
                    }
                    // The value is written before the volatile generation, so a caller passing the
                    // unlocked check sees the matching value.
                    this.cachedValue = result;
                    this.cachedGeneration = gen;
                }
            }
        }
        return this.cachedValue;
    }
}
