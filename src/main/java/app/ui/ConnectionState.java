/*
 * Holds one public mutable ready flag and carries no logic of its own.
 */
package app.ui;

// Whether a connection is ready to sync.
public class ConnectionState {
    public boolean ready;
}
