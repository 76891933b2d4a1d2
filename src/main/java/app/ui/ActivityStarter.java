package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

// AndroidX ContextCompat.startActivity.
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }
}
