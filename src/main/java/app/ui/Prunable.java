package app.ui;

// An entry that stays in a ListHolder's items when ListPruner prunes them.
public interface Prunable {
}
