/*
 * Holds one binder transaction code as a constant; the class is never instantiated.
 */
package app.ui;

// Binder transaction codes of the install referrer service.
public final class Transactions {
    // getInstallReferrer
    public static final int remoteCode = 1;

    private Transactions() {
    }
}
