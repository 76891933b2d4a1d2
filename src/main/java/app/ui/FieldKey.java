/*
 * Keys are made only through of, which returns a new instance on every call; with no equals
 * override, two keys with one name are different objects.
 */
package app.ui;

// Names one field written by a ValueEncoder.
public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
