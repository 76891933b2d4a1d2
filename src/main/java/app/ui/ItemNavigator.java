/*
 * A one-method interface that returns the IconItem the opened panel concerns.
 */
package app.ui;

// Where an item panel was opened from; getScreen is the item it is about.
public interface ItemNavigator {
    IconItem getScreen();
}
