/*
 * A plain mutable record with no constructor or methods; each field starts at its default (null,
 * false or 0) until it is set.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// One item to prefetch for a list: lists that are gone sort last, immediate ones first, then faster
// scrolling lists, then nearer items.
public final class PrefetchTask {
    public RecyclerView view;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public int position;
}
