/*
 * Supplies one of three SQL statements on table Oc as the key for its SearchEngineHolder base. The
 * statement is chosen by the statementId given at construction.
 */
package app.ui;

/** @noinspection ALL*/
public final class SaveQuery extends SearchEngineHolder {
    public final int statementId;

    public SaveQuery(final SearchEngineRegistry searchEngineRegistry, final int n) {
        super(searchEngineRegistry);
        this.statementId = n;
    }

    @Override
    public final String createKey() {
        // Id 0 resets item links, id 1 deletes rows older than a given date, and any other id,
        // such as 2 or -1, empties the table.
        switch (statementId) {
            case 0:
                // The two placeholders are bound to the item id and then the item type. Matching
                // rows get item_id 0 and are not deleted.
                return "\n        UPDATE Oc\n        SET item_id = 0\n        WHERE item_id = (?)\n            AND item_type = (?)\n        ";
            case 1:
                return "DELETE FROM Oc WHERE date < (?)";
            default:
                return "DELETE FROM Oc";
        }
    }
}
