/*
 * On create it subscribes to the dialog manager's value, then launches the batching coroutine in
 * the lifecycle scope with a fresh NotificationBatchDialog. When a NotificationBatchDialog shows
 * up in the value, the observer renders it as a list. Dismissing the list dismisses the batch in
 * the manager and calls dispose on a new ProviderTask.
 */
package dralalio.launcher.notification.batching;

import android.app.AlertDialog;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.ClassMapping;
import app.ui.CoroutineContextHolder;
import app.ui.CoroutineLauncher2;
import app.ui.LauncherFlags;
import app.ui.NotificationBatchCoroutineKt;
import app.ui.NotificationBatchDialog;
import app.ui.ProviderTask;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;

// The screen of the batched notifications summary (opened by the "summary" secret command); its dialog is shown over it.
public class BatchedNotificationsActivity extends AppCompatActivity {
    // The app's dialog manager (DialogManagerImpl), which shows the summary dialog.
    public CoroutineContextHolder getDialogManager() {
        // Resolved from Koin by the CoroutineContextHolder binding; onCreate casts it to
        // DialogManagerImpl, so that binding must be one.
        return (CoroutineContextHolder) LauncherFlags.koin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(CoroutineContextHolder.class), null);
    }

    // The summary is prepared and handed to the dialog manager, which this screen shows as an
    // alert of one line a notification ("app: title"); closing it ends the screen.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogManagerImpl dialogs = (DialogManagerImpl) getDialogManager();
        // Observed with the activity as lifecycle owner, so delivery stops when the activity is
        // destroyed.
        dialogs.getLiveData().observe(this, state -> {
            // Other values, including null after a dismissal, are ignored.
            if (!(state instanceof NotificationBatchDialog)) {
                return;
            }
            NotificationBatchDialog batch = (NotificationBatchDialog) state;
            List<String> lines = new ArrayList<>();
            for (Map.Entry<String, List<StatusBarNotification>> app : batch.groups.entrySet()) {
                for (StatusBarNotification sbn : app.getValue()) {
                    // A notification without a title extra shows as "null" after the key.
                    lines.add(app.getKey() + ": " + sbn.getNotification().extras.getCharSequence("android.title"));
                }
            }
            new AlertDialog.Builder(this).setTitle(getString(R.string.notification_batch_title, batch.count())).setItems(lines.toArray(new String[0]), null)
                    .setOnDismissListener(d -> {
                        // dismissDialog matches by identity, so this closes the batch only if it
                        // is still what the manager shows.
                        dialogs.dismissDialog(batch);
                        new ProviderTask(18, this).dispose();
                    }).show();
        });
        CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                (scope, continuation) -> NotificationBatchCoroutineKt.notificationBatchCoroutine(this, new NotificationBatchDialog(), (kotlin.coroutines.Continuation) continuation), 3);
    }
}
