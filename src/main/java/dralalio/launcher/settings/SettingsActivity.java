package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

// The launcher's settings screen; an optional page name picks the section to open.
public class SettingsActivity extends Activity {
    public static final String EXTRA_PAGE = "dralalio.launcher.settings.PAGE";
    // The settings store the screen shows, once there is one.
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> settingsState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public static void start(Context context, String page) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (page != null) {
            intent.putExtra(EXTRA_PAGE, page);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(dralalio.launcher.R.string.home_popup_settings);
        setContentView(title);
    }
}
