package app.ui;

// State of a refresh of the signed-in user's account data.
public abstract class RefreshState {
}
