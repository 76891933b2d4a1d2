package app.ui;

/** An IndexedCollection backed by an array. */
public interface IndexedArray extends IndexedCollection {
}
