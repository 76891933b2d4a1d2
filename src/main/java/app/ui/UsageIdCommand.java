/*
 * Fills the dialog passed as invoke's argument with this install's usage id. The id comes from
 * UsageReportUploadWorker, which reads it from the preferences of store's activity. It is set as
 * the message under a fixed title, and an okay button is added with a null listener argument.
 * invoke always returns UnitResult.INSTANCE.
 */
package app.ui;

import dralalio.launcher.R;
import dralalio.launcher.usage.UsageReportUploadWorker;

// Dialog showing the id the usage reports of this install are sent under (kind 1).
public final class UsageIdCommand extends FunctionBase implements UnaryFunction {
    public final Store store;
    public final int kind;

    public UsageIdCommand(Store store, int kind) {
        super(1);
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState dialog = (SettingsState) obj;
        String id = UsageReportUploadWorker.usageId(UsageReportUploadWorker.preferences(store.activity));
        dialog.setTitle("Usage id");
        CoroutineLauncher.setMessage(dialog, id, true, false, 4);
        CoroutineLauncher.setPositiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
        return UnitResult.INSTANCE;
    }
}
