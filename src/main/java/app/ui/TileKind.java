/*
 * The ordinal drives the layout choice, so reordering or inserting constants changes which layout
 * each kind gets.
 */
package app.ui;

// How an option row is drawn; AppOption.getLayoutResId switches on the ordinal.
public enum TileKind {
    DVT_SWITCH,
    DVT_NO_SELECTION_INDICATOR,
    DVT_DIVIDER,
    DVT_SECONDARY
}
