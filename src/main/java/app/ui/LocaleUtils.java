/*
 * Returns the language tag of the first adjusted default locale, or null when that list is empty.
 */
package app.ui;

import android.os.LocaleList;

public abstract class LocaleUtils {
    public static String getDefaultLanguageTag() {
        LocaleList list = LocaleList.getAdjustedDefault();
        if (list.size() > 0) {
            return list.get(0).toLanguageTag();
        }
        return null;
    }
}
