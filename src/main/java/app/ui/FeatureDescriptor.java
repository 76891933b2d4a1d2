/*
 * An immutable pair of name and version; for example, name "x" with version 3 prints as "x v3".
 */
package app.ui;

/** A named service feature and its version. */
public final class FeatureDescriptor {
    public final String name;
    public final long version;

    public FeatureDescriptor(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + " v" + version;
    }
}
