/*
 * Keeps a connection flag for its owner; isConnected starts false and is a plain mutable field.
 */
package app.ui;

// Follows whether the Sesame client is connected; SesameIntegration registers it with the client registry.
public final class ConnectionListener {
    public final SesamePromptListener owner;
    public boolean isConnected;

    public ConnectionListener(SesamePromptListener owner) {
        this.owner = owner;
    }
}
