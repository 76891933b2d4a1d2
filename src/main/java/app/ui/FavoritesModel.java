package app.ui;

// The favorites' model, as injected into ModelBundle.
public interface FavoritesModel {
}
