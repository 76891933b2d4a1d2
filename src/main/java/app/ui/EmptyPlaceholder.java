package app.ui;

/** @noinspection ALL*/
public interface EmptyPlaceholder {
}
