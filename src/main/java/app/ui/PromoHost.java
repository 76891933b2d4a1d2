/*
 * Wraps the scope as an ItemHost, so rows can launch loads that end along with it.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

// The owner of a promotion row: the scope its loads run in (ended with the owner).
public final class PromoHost implements ItemHost {
    public final CoroutineScope scope;

    public PromoHost(CoroutineScope scope) {
        this.scope = scope;
    }
}
