package dralalio.launcher.notification.batching;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClassMapping;
import app.ui.CoroutineContextHolder;
import app.ui.LauncherFlags;

// The screen of the batched notifications summary (opened by the "summary" secret command); its dialog is shown over it.
public class BatchedNotificationsActivity extends AppCompatActivity {
    // The app's dialog manager (DialogManagerImpl), which shows the summary dialog.
    public CoroutineContextHolder getDialogManager() {
        return (CoroutineContextHolder) LauncherFlags.koin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(CoroutineContextHolder.class), null);
    }
}
