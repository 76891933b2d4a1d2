package app.ui;

// Where loaded items are handed.
public interface ItemSink {
}
