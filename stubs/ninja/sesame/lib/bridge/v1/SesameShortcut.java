// Stand-in for the Sesame search app's bridge library (not available here): a shortcut Sesame offers.
package ninja.sesame.lib.bridge.v1;

public final class SesameShortcut {
    public final String id;

    public SesameShortcut(String id) {
        this.id = id;
    }
}
