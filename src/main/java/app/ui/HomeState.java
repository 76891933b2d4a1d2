package app.ui;

// The home screen's layout state (insets, paddings); see HomeStateImpl.
public interface HomeState {
}
