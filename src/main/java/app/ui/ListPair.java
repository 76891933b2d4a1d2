/*
 * Plain holder for two lists, stored by reference as given.
 */
package app.ui;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List list, List list2) {
        this.first = list;
        this.second = list2;
    }
}
