/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package app.ui;

// The encoder registered for other records.
public final class OtherEncoder {
    public static final OtherEncoder INSTANCE = new OtherEncoder();

    private OtherEncoder() {
    }
}
