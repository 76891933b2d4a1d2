/*
 * Declares only the nested IconListLoader contract: loadIconList builds the list, and update shows
 * it, optionally animated.
 */
package app.ui;

// The loader of app icons (AppIconLoader), as components look it up.
public interface IconLoader {
    interface IconListLoader { java.util.List<?> loadIconList(IconListLoader loader); void update(java.util.List<?> builders, boolean animate); } // a list of icons: loaded off the main thread, then shown
}
