/*
 * Base for icon items built at runtime from a label. Each item gets a span whose id comes from a
 * shared counter, plus an icon and icon data loaded from that label. These items report that they
 * cannot be persisted, and launching one throws.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GeneratedItem extends IconItem {

    /**
     * Process-wide counter whose getAndIncrement gives each constructed item a distinct id,
     * starting at 0, even across threads.
     */
    public static final AtomicInteger idGenerator = new AtomicInteger();
    public static final GeneratedItemCompanion Companion = new GeneratedItemCompanion();

    public GeneratedItem(ComponentKey componentKey, String label, WidgetEnvironment user, IconSource icons) {
        // The icon source must be a LabelIconFactory, or the casts throw ClassCastException; the
        // label is the lookup key for both icon and icon data.
        super(
                componentKey,
                new WidgetSpan(idGenerator.getAndIncrement(), 8),
                label,
                ((LabelIconFactory) icons).loadIcon(label),
                new IconDataHolder(((LabelIconFactory) icons).loadIconData(label)),
                0,
                user
        );
    }

    @Override
    public final boolean isPersistable() {
        return false;
    }

    @Override
    public final void launch(TaskTarget source, View view, ViewState sourceBounds, Bundle opts) {
        throw new UnsupportedOperationException();
    }
}
