/*
 * Accepts any number from 0 up: 0 and 7 pass, -1 fails.
 */
package app.ui;

/** Checks the number of ConfigMessage's kind enum field: kinds are stored from 0 up. */
public final class KindVerifier {
    public static final KindVerifier INSTANCE = new KindVerifier();

    public boolean isInRange(int number) {
        return number >= 0;
    }
}
