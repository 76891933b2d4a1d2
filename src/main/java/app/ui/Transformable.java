package app.ui;

/** Marker for values a Transformer maps. */
public interface Transformable {
}
