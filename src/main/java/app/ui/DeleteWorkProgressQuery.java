/*
 * Supplies one of two WorkProgress delete statements, picked by the query type fixed at
 * construction.
 */
package app.ui;

public final class DeleteWorkProgressQuery extends SearchEngineHolder {
  public final int queryType;

  public DeleteWorkProgressQuery(SearchEngineRegistry builder, int i) {
    super(builder);
    this.queryType = i;
  }

  @Override
  public final String createKey() {
    switch (this.queryType) {
      case 0:
        return "DELETE from WorkProgress where work_spec_id=?";
      // Any type other than 0 ends up here and clears the whole table.
      default:
        return "DELETE FROM WorkProgress";
    }
  }
}
