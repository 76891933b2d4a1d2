/*
 * An item rule that accepts every view holder it is asked about.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class AlwaysAcceptingRule extends ItemRule {

  protected AlwaysAcceptingRule() {
    super(null);
  }

  @Override
  public final boolean accepts(RecyclerView.ViewHolder holder) {
    return true;
  }
}
