/*
 * Answer callback for the gesture warning. Whatever result it receives and whatever kind it was
 * built with, invoke clears the handler's in-memory flag and stores false under the key
 * HomeButtonHandler reads in its constructor, so handlers built later start with the check off.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Answer of the Samsung gesture warning: once answered, the check is not made again.
public final class HomeButtonCallback implements Function1<Object, Unit>, GestureHintHost {
    public final int kind;
    public final HomeButtonHandler handler;

    public HomeButtonCallback(int kind, HomeButtonHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Unit invoke(Object result) {
        handler.checkSamsungGesture = false;
        PreferenceUtils.putBoolean(handler.preferences, "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false);
        return Unit.INSTANCE;
    }
}
