/*
 * Single-method interface that maps one Transformable to another.
 */
package app.ui;

public interface Transformer {
    Transformable transform(Transformable input);
}
