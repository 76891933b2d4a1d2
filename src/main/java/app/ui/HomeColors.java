package app.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

// Colors of the home screen: the accent (FAB) and the background tint.
public final class HomeColors {
    public final Context context;
    public final MutableLiveData<Integer> accentColor = new MutableLiveData<>();
    public final MutableLiveData<Integer> backgroundTint = new MutableLiveData<>();

    public HomeColors(Context context) {
        this.context = context;
        refresh();
    }

    public final void refresh() {
        accentColor.setValue(ColorResources.get(context, dralalio.launcher.R.color.home_accent));
        backgroundTint.setValue(ColorResources.get(context, dralalio.launcher.R.color.home_background_tint));
    }
}
