/*
 * Lets declaration code fill a real Koin Module. Each InstanceFactory is wrapped once in a
 * KoinInstanceBridge, and that same bridge is used both to index the factory by type and to save
 * it under string keys. Factories added with add are kept in eagerInstances for creation at start.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.core.module.Module;

// Koin's Module as the module declarations see it; definitions go into the real Module.
public final class HandlerRegistry {
    public final Module module;
    public final boolean createdAtStart;
    // Singles to create when the container starts (module created with createdAtStart).
    public final List<InstanceFactory> eagerInstances = new ArrayList<>();
    // The module's index: key -> provider, saved into the real Module.
    public final Mappings mappings = new Mappings();
    /**
     * One bridge per provider, found through the provider's equals and hashCode. The map is not
     * synchronized, so registration must stay on one thread.
     */
    private final Map<InstanceFactory, KoinInstanceBridge> bridges = new HashMap<>();

    public HandlerRegistry(Module module) {
        this.module = module;
        // Read once from the module, so isActive reports the flag the module was built with.
        this.createdAtStart = module.get_createdAtStart();
    }

    // Koin's module { } : a new module filled by the declaration.
    public static HandlerRegistry module(boolean createdAtStart, kotlin.jvm.functions.Function1 declaration) {
        HandlerRegistry registry = new HandlerRegistry(new Module(createdAtStart));
        // The declaration fills the registry before it is returned, so callers get a fully
        // declared module.
        declaration.invoke(registry);
        return registry;
    }

    public final boolean isActive() {
        return createdAtStart;
    }

    public final void add(InstanceFactory provider) {
        // Entries are appended in order, and a provider added twice appears twice.
        eagerInstances.add(provider);
    }

    public final void addEagerInstance(InstanceFactory provider) {
        add(provider);
    }

    // The real Koin factory that stands for provider in this module (one per provider).
    public final KoinInstanceBridge bridge(InstanceFactory provider) {
        // Reusing the bridge means indexPrimaryType and a mapping for the same provider point Koin
        // at one factory object, not two.
        KoinInstanceBridge bridge = bridges.get(provider);
        if (bridge == null) {
            bridge = new KoinInstanceBridge(provider);
            bridges.put(provider, bridge);
        }
        return bridge;
    }

    // Indexes provider under its definition's primary type.
    public final void indexPrimaryType(InstanceFactory provider) {
        module.indexPrimaryType(bridge(provider));
    }

    public final class Mappings {
        public final InstanceFactory put(String key, InstanceFactory provider) {
            // The provider is returned unchanged, so a call can be chained inside a declaration.
            module.saveMapping(key, bridge(provider));
            return provider;
        }
    }
}
