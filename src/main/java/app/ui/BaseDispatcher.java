/*
 * Abstract dispatcher base that passes null to its parent constructor and exposes an INITIAL_STATE
 * of zero.
 */
package app.ui;

public abstract class BaseDispatcher extends DispatcherBase implements Dispatchable {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    protected BaseDispatcher() {
        super(null);
    }
}
