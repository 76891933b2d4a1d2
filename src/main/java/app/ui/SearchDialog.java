/*
 * Holds the dialog's query string, which stays mutable after construction.
 */
package app.ui;

// The search dialog shown over the home screen.
public class SearchDialog {
    public String query;

    public SearchDialog(String query) {
        this.query = query;
    }
}
