/*
 * A value key of package name and profile serial: equality and hash use both fields, and toString
 * gives name/serial, for example pkg/10.
 */
package app.ui;

// A package of one user profile (by its serial number).
public class PackageUser {
    public final String packageName;
    public final long serial;

    public PackageUser(String packageName, long serial) {
        this.packageName = packageName;
        this.serial = serial;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PackageUser)) {
            return false;
        }
        PackageUser that = (PackageUser) other;
        // packageName must not be null, as equals and hashCode call methods on it; the cheap
        // serial compare runs first.
        return serial == that.serial && packageName.equals(that.packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + Long.hashCode(serial);
    }

    @Override
    public String toString() {
        return packageName + "/" + serial;
    }
}
