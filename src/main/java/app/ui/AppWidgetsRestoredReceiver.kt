/*
 * Handles the system's widget-host-restored broadcast. It runs WidgetRestoreTask on the IO
 * dispatcher with the old and new id arrays, and keeps the broadcast alive until the task ends.
 * The holder and grid store are looked up lazily from the app's dependency scope. That lookup
 * needs the context field, which onReceive sets first.
 */
package dralalio.launcher.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.AppGlobals
import app.ui.CoroutineScope2
import app.ui.HomeGridStore
import app.ui.KeyFactory
import app.ui.WidgetRestoreTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * After a backup is restored the system hands the widget host new ids for its widgets
 * (ACTION_APPWIDGET_HOST_RESTORED); this moves the stored widgets from their old ids to the new.
 */
class AppWidgetsRestoredReceiver : BroadcastReceiver() {
    private lateinit var context: Context

    /** The widget holder service (the AppWidgetHolder). */
    @JvmField val holder: Lazy<Any> = lazy {
        // Must only be read after onReceive has stored context. Reading it earlier throws, because
        // the lateinit field is still unset.
        AppGlobals.scope(context).get(null, KeyFactory.get(CoroutineScope2::class.java), null)
    }

    /** The home grid's store of placed widgets. */
    @JvmField val gridInfo: Lazy<Any> = lazy {
        AppGlobals.scope(context).get(null, KeyFactory.get(HomeGridStore::class.java), null)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED) return
        // Must come before any read of holder or gridInfo. The application context also outlives
        // this receiver call.
        this.context = context.applicationContext
        // If either array is missing, the broadcast ends here without going async. The system
        // gives the two arrays index-aligned, so old id i becomes new id i.
        val oldIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS) ?: return
        val newIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS) ?: return
        // goAsync lets the work run after onReceive returns. The finish call in finally releases
        // the broadcast even when the task throws.
        val pending = goAsync()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) {
            try {
                WidgetRestoreTask(this@AppWidgetsRestoredReceiver, oldIds, newIds).run()
            } finally {
                pending.finish()
            }
        }
    }
}
