/*
 * An immutable pair of lists that a list screen computes together. The lists are kept as given,
 * and the getters return the same references as the public fields.
 */
package app.ui;

import java.util.List;

// What a deferred list screen computes: its list items and the section headers over them.
public final class ComputedResult {
    public final List items;
    public final List headers;

    public ComputedResult(List items, List headers) {
        this.items = items;
        this.headers = headers;
    }

    public final List getItems() {
        return items;
    }

    public final List getHeaders() {
        return headers;
    }
}
