package app.ui;

/**
 * State view model that publishes states to the UI layer.
 */
public final class StateViewModel implements ScreenState {
    /**
     * The internal live data to wrap.
     */
    public final MutableValue stateLiveData = new MutableValue();
    /**
     * Struct that handles effects and dialogs.
     */
    public final EffectHandler effects = new EffectHandler();

    /**
     * Default constructor.
     */
    public StateViewModel() {
        // Posts the initial state at construction so observers always receive a value.
        setState(UiState.initial);
    }

    /**
     * Add a new state to be resolved by the UI layer.
     *
     * @param state  The view state new interested listeners will receive.
     */
    public final void setState(final UiState state) {
        // postValue delivers asynchronously, while the dialog or effect below is handled right
        // away in this call.
        this.stateLiveData.postValue(state);

        // Only dialog and effect states reach the effect handler; other states are only published.
        if (state instanceof final DialogState dialogState) {
            this.effects.handleDialog(dialogState);
        }
        else if (state instanceof final EffectState effectState) {
            this.effects.handleEffect(effectState.payload);
        }
    }
}
