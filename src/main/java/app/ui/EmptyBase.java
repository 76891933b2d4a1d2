package app.ui;

/** @noinspection ALL*/
public abstract class EmptyBase {
}
