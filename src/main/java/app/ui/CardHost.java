package app.ui;

// The list or panel that shows suggestion cards.
public interface CardHost {
}
