package app.ui;

// One stored entry an EntryVisitor is handed.
public class EntryItem {
}
