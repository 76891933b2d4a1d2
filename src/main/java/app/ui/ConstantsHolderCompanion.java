/*
 * A stateless singleton reached through INSTANCE; the private constructor permits no other
 * instance.
 */
package app.ui;

/** Companion object of ConstantsHolder. */
public final class ConstantsHolderCompanion {
    public static final ConstantsHolderCompanion INSTANCE = new ConstantsHolderCompanion();

    private ConstantsHolderCompanion() {
    }
}
