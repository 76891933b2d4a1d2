/*
 * Exposes the shared ConstantsHolderCompanion instance as a constant on the interface.
 */
package app.ui;

public interface ConstantsHolder {

    public static final ConstantsHolderCompanion Companion = ConstantsHolderCompanion.INSTANCE;
}
