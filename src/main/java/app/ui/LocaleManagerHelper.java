/*
 * Static helpers that cast an untyped receiver to Android's LocaleManager and then set or read the
 * application locale list; any other receiver type throws ClassCastException.
 */
package app.ui;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerHelper {
    public static void setApplicationLocales(Object receiver, LocaleList locales) {
        ((LocaleManager) receiver).setApplicationLocales(locales);
    }

    public static LocaleList getApplicationLocales(Object receiver) {
        LocaleList applicationLocales = ((LocaleManager) receiver).getApplicationLocales();
        return applicationLocales;
    }
}
