/*
 * One method: an int id goes in, an untyped icon object comes out.
 */
package app.ui;

// Makes the launcher's built-in icons (by id) to be stored.
public interface BuiltInIconFactory {
    Object create(int id);
}
