/*
 * Binds icon lookups to a single icon pack through a small Host wrapper. Both the sender's host
 * and the host's pack are fixed at construction.
 */
package app.ui;

// Sends icon lookups to an icon pack: host holds the pack whose drawables are resolved.
public final class IconCommandSender {
    public final Host host;

    public IconCommandSender(Host host) {
        this.host = host;
    }

    // The icon pack a sender resolves against.
    public static final class Host {
        public final IconPackSource resource;

        public Host(IconPackSource resource) {
            this.resource = resource;
        }
    }
}
