/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package app.ui;

// The encoder registered for fragment records.
public final class FragmentEncoder {
    public static final FragmentEncoder INSTANCE = new FragmentEncoder();

    private FragmentEncoder() {
    }
}
