/*
 * An immutable request that names the stored item by id and gives the on or off state to set. Its
 * decorator Supplier is stored without being called, so whoever applies the update gets the
 * decorator current at that moment.
 */
package app.ui;

import java.util.function.Supplier;

// Turns updates of one stored widget off or on (LambdaDispatcher's default loadApps branch); the widget then takes the
// current icon decorator's revision.
public final class FlagUpdate {
    public final long itemId;
    public final boolean enabled;
    public final Supplier<IconDecorator> decoratorProvider;

    public FlagUpdate(long itemId, boolean enabled, Supplier<IconDecorator> decoratorProvider) {
        this.itemId = itemId;
        this.enabled = enabled;
        this.decoratorProvider = decoratorProvider;
    }
}
