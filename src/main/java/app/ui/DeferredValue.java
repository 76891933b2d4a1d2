/*
 * Abstract base that adds nothing to DialogValue; the constructor passes the owner straight up.
 */
package app.ui;

// A dialog value whose dismissal may be put off (dismissIfMatches leaves it showing when asked to).
public abstract class DeferredValue extends DialogValue {
    public DeferredValue(Object owner) {
        super(owner);
    }
}
