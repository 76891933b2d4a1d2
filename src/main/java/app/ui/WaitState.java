/*
 * Holds a joined wait's done flag and its Resumable waiters.
 */
package app.ui;

import java.util.ArrayList;

// Several waiters joined into one: done is true once any of them reported true.
public final class WaitState {
    public boolean done;
    public final ArrayList<Resumable> waiters = new ArrayList<>();
}
