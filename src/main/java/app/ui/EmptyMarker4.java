package app.ui;

/** @noinspection ALL*/
public interface EmptyMarker4 {
}
