/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.ui;

// The encoder registered for group records.
public final class GroupEncoder {
    public static final GroupEncoder INSTANCE = new GroupEncoder();

    private GroupEncoder() {
    }
}
