/*
 * A stateless callback, shared through INSTANCE, that tells a listener the dark mode changed.
 * Objects that are not a HomeStateListener are passed over without any error.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DarkModeChangedNotifier implements Function1<Object, Unit> {
    public static final DarkModeChangedNotifier INSTANCE = new DarkModeChangedNotifier();

    @Override
    public Unit invoke(Object listener) {
        if (listener instanceof HomeStateListener) {
            ((HomeStateListener) listener).onDarkModeChanged();
        }
        return Unit.INSTANCE;
    }
}
