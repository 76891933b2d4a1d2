/*
 * Wraps a possibly null overrides object: isEnabled reports whether it is present, and getMap
 * returns it or throws IllegalStateException, so checking isEnabled first avoids the throw.
 */
package app.ui;

/** Flag overrides that may be absent: enabled only when it holds a map (a UriOverrides). */
public class OverrideSource {
    public final Object map;

    public OverrideSource(Object map) {
        this.map = map;
    }

    public final boolean isEnabled() {
        return map != null;
    }

    public final Object getMap() {
        if (map == null) throw new IllegalStateException("No flag overrides");
        return map;
    }
}
