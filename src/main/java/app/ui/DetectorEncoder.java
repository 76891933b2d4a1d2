/*
 * A stateless singleton reached through INSTANCE; the private constructor blocks other instances.
 */
package app.ui;

// The encoder registered for detector records.
public final class DetectorEncoder {
    public static final DetectorEncoder INSTANCE = new DetectorEncoder();

    private DetectorEncoder() {
    }
}
