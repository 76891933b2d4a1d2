/*
 * Copy-on-write storage lets listeners be removed while others are being iterated.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

// Holds listeners; LauncherLambda's remove variant unregisters one.
public class ListenerOwner {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
}
