package app.ui;

// The search bar a query was typed into.
public interface SearchBar {
}
