/*
 * Holds the navigation state, fixed at construction, for the search providers.
 */
package app.ui;

// Holds the search providers for the navigation state.
public final class SearchHolder {
    public final NavigationState navigationState;

    public SearchHolder(NavigationState navigationState) {
        this.navigationState = navigationState;
    }
}
