/*
 * Single-constant enum in which SEARCH is the only mode.
 */
package app.ui;

// Mode of the search toolbar; typed text is searched in SEARCH mode.
public enum SearchMode {
    SEARCH
}
