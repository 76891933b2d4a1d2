/*
 * Wraps one object, possibly null, so that two wrappers are equal when CoroutineLauncher2.equal
 * accepts their contents; the hash and the text form both come from the wrapped value.
 */
package app.ui;

public final class BoxedValue {
    public static final NoValue EMPTY = new NoValue();

    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BoxedValue) {
            Object objValue = ((BoxedValue) obj).value;
            return CoroutineLauncher2.equal(value, objValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null content hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        if (value instanceof Described) {
            return value.toString();
        }
        return "Value(" + value + ")";
    }
}
