package app.ui;

import androidx.recyclerview.widget.kkpB9EEWEq6tQKpSQwKupJR;

/**
 * Item rule that accepts every holder unconditionally.
 */
public final class AlwaysAcceptingRule extends ItemRule {

  protected AlwaysAcceptingRule() {
    super(null);
  }

  @Override
  public final boolean accepts(kkpB9EEWEq6tQKpSQwKupJR holder) {
    return true;
  }
}
