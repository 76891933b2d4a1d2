/*
 * Iterates nine kinds of container through one class. The kind code picks how the untyped
 * container is cast, sized and read, and position holds the index of the next element. Kinds 0 and
 * 1 walk a ViewGroup's children and a FeedList's items and also support remove; the other kinds
 * are read-only. Primitive arrays yield UnsignedByte, UnsignedInt, UnsignedLong or UnsignedShort
 * wrappers rather than raw numbers.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiTypeIterator implements Iterator, EmptyTag {
    /**
     * Untyped, so it must match the kind code, or the first hasNext or next throws
     * ClassCastException.
     */
    public final Object container;
    /**
     * 0 ViewGroup, 1 FeedList, 2 FixedList, 3 byte[], 4 int[], 5 long[], 6 short[], 7
     * IndexedCollection; any other value means Object[].
     */
    public final int kind;
    /**
     * Starts at 0; after a successful next it is one past the element just returned, which remove
     * relies on.
     */
    public int position;

    /**
     * Reads the container's size fresh on every call, so children added to or removed from a
     * ViewGroup between calls are seen.
     */
    @Override
    public final boolean hasNext() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (this.position < ((ViewGroup) this.container).getChildCount()) {
                    z = true;
                }
                return z;
            case 1:
                if (this.position < ((FeedList) this.container).items.size()) {
                    z = true;
                }
                return z;
            case 2:
                if (this.position < ((FixedList) this.container).count) {
                    z = true;
                }
                return z;
            case 3:
                if (this.position < ((byte[]) this.container).length) {
                    z = true;
                }
                return z;
            case 4:
                if (this.position < ((int[]) this.container).length) {
                    z = true;
                }
                return z;
            case 5:
                if (this.position < ((long[]) this.container).length) {
                    z = true;
                }
                return z;
            case 6:
                if (this.position < ((short[]) this.container).length) {
                    z = true;
                }
                return z;
            case 7:
                if (this.position < ((IndexedCollection) this.container).count()) {
                    z = true;
                }
                return z;
            default:
                if (this.position < ((Object[]) this.container).length) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final void remove() {
        // Removes the element last returned by next, at position - 1, and steps position back so
        // the next call does not skip the element that shifted into that slot.
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) this.container;
                int i = this.position - 1;
                this.position = i;
                viewGroup.removeViewAt(i);
                return;
            case 1:
                FeedList feedList = (FeedList) this.container;
                // The item is fetched at position - 1 before position changes, then removed
                // through FeedList.remove by value rather than by index.
                feedList.remove((IconItem) feedList.items.get(this.position - 1));
                this.position--;
                return;
            // Kinds 2 through 7 and the array fallback reject removal.
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 7:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Kinds 0, 1 and the fallback advance position before reading; kinds 2 to 7 check bounds first
     * and leave position unchanged when exhausted.
     */
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                int childIndex = this.position;
                this.position = childIndex + 1;
                // getChildAt returns null for an index out of range, which is reported here as
                // IndexOutOfBoundsException with position already advanced.
                View childAt = ((ViewGroup) this.container).getChildAt(childIndex);
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
            case 1:
                int itemIndex = this.position;
                this.position = itemIndex + 1;
                // No bounds check; reading past the end fails inside items.get after position has
                // already moved.
                return (IconItem) ((FeedList) this.container).items.get(itemIndex);
            case 2:
                int listIndex = this.position;
                ListBase list = (FixedList) this.container;
                if (listIndex < list.count) {
                    this.position = listIndex + 1;
                    return list.get(listIndex);
                }
                throw new NoSuchElementException();
            case 3:
                int byteIndex = this.position;
                byte[] bytes = (byte[]) this.container;
                if (byteIndex < bytes.length) {
                    this.position = byteIndex + 1;
                    return new UnsignedByte(bytes[byteIndex]);
                }
                // The message is the index that was out of range: for a 3-byte array the fourth
                // call throws with message "3".
                throw new NoSuchElementException(String.valueOf(this.position));
            case 4:
                int intIndex = this.position;
                int[] ints = (int[]) this.container;
                if (intIndex < ints.length) {
                    this.position = intIndex + 1;
                    return new UnsignedInt(ints[intIndex]);
                }
                throw new NoSuchElementException(String.valueOf(this.position));
            case 5:
                int longIndex = this.position;
                long[] longs = (long[]) this.container;
                if (longIndex < longs.length) {
                    this.position = longIndex + 1;
                    return new UnsignedLong(longs[longIndex]);
                }
                throw new NoSuchElementException(String.valueOf(this.position));
            case 6:
                int shortIndex = this.position;
                short[] shorts = (short[]) this.container;
                if (shortIndex < shorts.length) {
                    this.position = shortIndex + 1;
                    return new UnsignedShort(shorts[shortIndex]);
                }
                throw new NoSuchElementException(String.valueOf(this.position));
            case 7:
                // Uses hasNext as the bound check, then post-increments so get receives the old
                // index.
                if (hasNext()) {
                    return ((IndexedCollection) this.container).get(this.position++);
                }
                throw new NoSuchElementException();
            default:
                // Relies on the array's own bounds check instead of hasNext.
                try {
                    Object[] array = (Object[]) this.container;
                    int arrayIndex = this.position;
                    this.position = arrayIndex + 1;
                    return array[arrayIndex];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment so a failed call leaves position at the length, for
                    // example 2 for a two-element array.
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    /**
     * The only way to build kinds 0, 1 and 7; the caller must pair the code with a matching
     * container type.
     */
    public MultiTypeIterator(int kind2, Object container2) {
        this.kind = kind2;
        this.container = container2;
    }

    /**
     * Kind 8 has no case of its own and falls to the default Object[] branch.
     */
    public MultiTypeIterator(Object[] array) {
        this.kind = 8;
        this.container = array;
    }

    public MultiTypeIterator(FixedList memoryCache) {
        this.kind = 2;
        this.container = memoryCache;
    }

    public MultiTypeIterator(byte[] array) {
        this.kind = 3;
        this.container = array;
    }

    public MultiTypeIterator(int[] array) {
        this.kind = 4;
        this.container = array;
    }

    public MultiTypeIterator(long[] array) {
        this.kind = 5;
        this.container = array;
    }

    public MultiTypeIterator(short[] array) {
        this.kind = 6;
        this.container = array;
    }
}
