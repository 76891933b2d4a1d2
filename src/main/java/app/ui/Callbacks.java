/*
 * Wraps a single onClose action, fixed at null here. Equality, hash and text form all come from
 * that field alone, so with the field null the hash is zero.
 */
package app.ui;

public final class Callbacks {
    public final Action onClose = null;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Callbacks) {
            return CoroutineLauncher2.areEqual(this.onClose, ((Callbacks) object).onClose);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Action action = this.onClose;
        return action == null ? 0 : action.hashCode();
    }

    @Override
    public final String toString() {
        return "Callbacks(onClose=" + this.onClose + ")";
    }
}
