package app.ui;

// Checks typed text of a dialog input: Kotlin's Function1 (text -> accepted).
public interface TextInputFilter extends Action {
}
