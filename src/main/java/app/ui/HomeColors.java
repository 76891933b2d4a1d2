/*
 * Exposes two LiveData colours computed by refresh; the constructor calls it once, so both hold
 * values as soon as the object exists. refresh reads the override anew each time and treats 0 as
 * no override, so a stored value of exactly 0 falls back to the resource colour. setValue must be
 * called on the main thread, so construction and refresh must run there.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

// Colors of the home screen: the accent (FAB; the stored theme colour override, else the resource colour) and the background tint.
public final class HomeColors {
    public final Context context;
    public final SharedPreferences preferences;
    public final MutableLiveData<Integer> accentColor = new MutableLiveData<>();
    public final MutableLiveData<Integer> backgroundTint = new MutableLiveData<>();

    public HomeColors(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        refresh();
    }

    public final void refresh() {
        int override = preferences.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
        accentColor.setValue(override != 0 ? override : ColorResources.get(context, dralalio.launcher.R.color.home_accent));
        backgroundTint.setValue(ColorResources.get(context, dralalio.launcher.R.color.home_background_tint));
    }
}
