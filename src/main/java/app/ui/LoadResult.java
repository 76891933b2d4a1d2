/*
 * ABORTED and FAILED are separate empty sentinels, told apart by identity; their lists start null.
 */
package app.ui;

import java.util.List;

/** What an item list read gave: the items, and the list that may still be written to (null when none). */
public final class LoadResult {
    public static final LoadResult ABORTED = new LoadResult();
    public static final LoadResult FAILED = new LoadResult();
    public List items;
    public List writableItems;
}
