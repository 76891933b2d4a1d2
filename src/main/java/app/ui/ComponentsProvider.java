/*
 * Each provider creates its own ListenerSet eagerly, and the final field is never replaced.
 */
package app.ui;

// The components' shared registries: configObserverRegistry keeps the config-change observers.
public class ComponentsProvider {
    public final ListenerSet<ConfigChangeObserver> configObserverRegistry = new ListenerSet<>();
}
