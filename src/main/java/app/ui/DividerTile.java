package app.ui;

import dralalio.launcher.R;

/**
 * Divider element in a list of sheet tiles.
 */
public final class DividerTile extends SheetEntry {

  /**
   * Divider tiles always pass 0 to the base entry.
   */
  protected DividerTile() {
    super(0);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.dialog_sheet_tile_divider;
  }

  @Override
  public final String toString() {
    return "Divider()";
  }
}
