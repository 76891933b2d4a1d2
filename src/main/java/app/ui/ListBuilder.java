/*
 * Holds four collaborators fixed at construction and adds no logic of its own: the list
 * controller, the layout helper, the settings and the placeholder used for empty lists.
 */
package app.ui;

// Builds the home lists, with a placeholder when a list is empty.
public final class ListBuilder {
    public final ListController listController;
    public final LayoutHelper layoutHelper;
    public final AppSettings appSettings;
    public final EmptyPlaceholder emptyPlaceholder;

    public ListBuilder(ListController listController, LayoutHelper layoutHelper, AppSettings appSettings, EmptyPlaceholder emptyPlaceholder) {
        this.listController = listController;
        this.layoutHelper = layoutHelper;
        this.appSettings = appSettings;
        this.emptyPlaceholder = emptyPlaceholder;
    }
}
