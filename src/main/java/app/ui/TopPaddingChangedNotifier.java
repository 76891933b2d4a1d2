/*
 * A stateless singleton callback that tells a home state listener that the top padding changed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopPaddingChangedNotifier implements Function1<Object, Unit> {
    public static final TopPaddingChangedNotifier INSTANCE = new TopPaddingChangedNotifier();

    @Override
    public Unit invoke(Object listener) {
        // Objects that are not HomeStateListener are ignored, so the callback can be applied to a
        // mixed collection of listeners.
        if (listener instanceof HomeStateListener) {
            ((HomeStateListener) listener).onTopPaddingChanged();
        }
        return Unit.INSTANCE;
    }
}
