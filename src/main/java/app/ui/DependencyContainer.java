/*
 * Wraps a Koin instance with a logger adapter and a view of its instance registry. loadModules
 * unwraps each HandlerRegistry to its Koin module, records the registries in modules, and then
 * loads the modules into Koin.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.koin.core.Koin;

// Koin's Koin: loads module declarations into the real container and keeps them for the eager singles.
public final class DependencyContainer {
    public final Koin koin;
    public final DependencyLogger logger;
    public final Registry registry;
    public final List<HandlerRegistry> modules = new ArrayList<>();

    public DependencyContainer(Koin koin) {
        this.koin = koin;
        this.logger = new DependencyLogger(koin.getLogger());
        this.registry = new Registry(koin);
    }

    public final void loadModules(List<HandlerRegistry> registries, boolean allowOverride) {
        List<org.koin.core.module.Module> list = new ArrayList<>();
        for (HandlerRegistry registry : registries) {
            list.add(registry.module);
        }
        // Registries are recorded before Koin loads them, so modules keeps them even if loading
        // throws. Loading the same registry twice appends it again.
        modules.addAll(registries);
        // allowOverride is passed on to Koin, together with a fixed false as the third argument.
        koin.loadModules(list, allowOverride, false);
    }

    // Koin's InstanceRegistry: definitions maps index keys to instance factories.
    public static final class Registry {
        public final Map definitions;

        public Registry(Koin koin) {
            // The map is read from Koin's instance registry when this object is built.
            this.definitions = koin.getInstanceRegistry().getInstances();
        }
    }
}
