package app.ui;

/** An IndexedCollection that views another store. */
public interface IndexedView extends IndexedCollection {
}
