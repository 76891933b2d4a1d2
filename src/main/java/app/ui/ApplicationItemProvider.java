/*
 * Holds the widget environment and the untyped cache object exactly as given, without checking
 * either.
 */
package app.ui;

// Makes launcher items for shortcuts: the environment they are built in and the cache their icons come from.
public class ApplicationItemProvider {
    public final WidgetEnvironment context;
    public final Object cache;

    public ApplicationItemProvider(WidgetEnvironment context, Object cache) {
        this.context = context;
        this.cache = cache;
    }
}
