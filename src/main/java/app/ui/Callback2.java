package app.ui;

// What a suggestion card runs when clicked (CallbackImpl implements it).
public interface Callback2 {
}
