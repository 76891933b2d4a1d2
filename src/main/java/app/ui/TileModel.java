package app.ui;

// Base type of the tiles a sheet lists.
public abstract class TileModel {
}
