package app.ui;

import java.util.Comparator;

// Orders the items of a feed.
public interface ItemComparator extends Comparator {
}
