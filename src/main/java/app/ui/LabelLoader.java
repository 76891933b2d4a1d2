/*
 * Interface whose loadLabels is only a named route into IconRefresher's refresh for the given
 * kind.
 */
package app.ui;

// Loads the apps' labels or icons by kind (an IconRefresher); icon loading needs the icon
// provider handed over through prepare first.
public interface LabelLoader extends IconRefresher {
    void prepare(IconProvider iconProvider);

    default void loadLabels(LabelType type) {
        refresh(type);
    }
}
