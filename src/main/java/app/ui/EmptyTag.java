package app.ui;

/** @noinspection ALL*/
public interface EmptyTag {
}
