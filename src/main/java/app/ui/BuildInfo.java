package app.ui;

import android.content.Context;

// The build's info for the app context.
public final class BuildInfo {
    public final Context context;

    public BuildInfo(Context context) {
        this.context = context;
    }
}
