// Stand-in for the Sesame search app's bridge library (not available here): what a Sesame shortcut opens,
// its label and the intent as a URI (Intent.toUri).
package ninja.sesame.lib.bridge.v1;

public final class ShortcutAction {
    public final String label;
    public final String intentUri;

    public ShortcutAction(String label, String intentUri) {
        this.label = label;
        this.intentUri = intentUri;
    }
}
