package app.ui;

// A row shown by a BaseViewHolder.
public interface ListItem {
}
