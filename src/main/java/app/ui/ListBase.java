/*
 * size reports count, so AbstractList's iteration and equality checks stop at the used entries.
 */
package app.ui;

import java.util.AbstractList;

// A read-only list whose size is the count of used entries.
public abstract class ListBase extends AbstractList<Object> {
    public int count;

    @Override
    public int size() {
        return count;
    }
}
