/*
 * An abstract tile model base that declares nothing of its own.
 */
package app.ui;

public abstract class BaseSheetTile extends TileModel {}
