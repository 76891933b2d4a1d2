package app.ui;

// The screen that explains a system gesture (Samsung's recent-apps gesture).
public interface GestureHintHost {
}
