/*
 * Wraps the running Koin container in one Registry that exposes its root scope; every public field
 * and every accessor hands out that same Registry and scope.
 */
package app.ui;

import org.koin.core.context.GlobalContext;

// The started DI container (Koin's GlobalContext.get()) as the files reach it: each of registry,
// lazyServiceLocator, settings and scopeRegistry is Koin's scope registry, whose root scope is
// read as locator, rootScope or root.
public final class LauncherFlags {
    public final Registry registry;
    public final Registry lazyServiceLocator;
    public final Registry settings;
    public final Registry scopeRegistry;

    public LauncherFlags(org.koin.core.Koin koin) {
        // One wrapper is built and stored in all four fields, so they hold the identical
        // reference.
        Registry registry = new Registry(new DependencyScope(koin.getScopeRegistry().getRootScope()));
        this.registry = registry;
        this.lazyServiceLocator = registry;
        this.settings = registry;
        this.scopeRegistry = registry;
    }

    // The scope registry as Koin's getter (getKoin().registry().rootScope()).
    public final Registry registry() {
        return registry;
    }

    /**
     * Each call reads Koin's global context and builds a new wrapper, so separate calls do not
     * return the same object. Koin must already be started, which LauncherApplication.onCreate
     * does.
     */
    public static LauncherFlags instance() {
        return new LauncherFlags(GlobalContext.INSTANCE.get());
    }

    public static LauncherFlags get() {
        return instance();
    }

    public static LauncherFlags koin() {
        return instance();
    }

    // okio's isAndroidGetsocknameError: the AssertionError Android throws when closing a socket
    // whose getsockname failed, which a timed-out close may ignore.
    public static boolean isIgnorable(AssertionError e) {
        // Matches only when the error has a cause and a message containing that text; an error
        // with a null message is not ignorable.
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }

    // Koin's ScopeRegistry: the root scope under the names the files read it by.
    public static final class Registry {
        public final DependencyScope locator;
        public final DependencyScope rootScope;
        public final DependencyScope root;

        public Registry(DependencyScope rootScope) {
            this.locator = rootScope;
            this.rootScope = rootScope;
            this.root = rootScope;
        }

        public final DependencyScope rootScope() {
            return rootScope;
        }
    }
}
