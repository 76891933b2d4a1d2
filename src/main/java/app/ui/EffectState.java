/*
 * Plain UiState that carries an opaque payload for a one-off UI effect.
 */
package app.ui;

/** A state that asks the UI for a one-off effect; payload says which. */
public class EffectState implements UiState {
    public final Object payload;

    public EffectState(Object payload) {
        this.payload = payload;
    }
}
