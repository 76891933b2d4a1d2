/*
 * Walks the bytes of a FeedStore by index, from 0 up to its size, and throws
 * NoSuchElementException past the end.
 */
package app.ui;

public final class FeedListIterator extends app.ui.ByteIteratorBase {
    public int position = 0;
    public final app.ui.FeedStore source;
    public final int size;

    public FeedListIterator(app.ui.FeedStore feedStore) {
        super(1);
        this.source = feedStore;
        // Size is read once here, so the iterator ignores later changes to the store's length.
        this.size = feedStore.size();
    }

    @Override // app.ui.ByteIteratorBase
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.size) {
            throw new java.util.NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.getByte(i);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
