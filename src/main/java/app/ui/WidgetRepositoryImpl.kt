/*
 * Drives a widget's life on home: createWidget allocates an id, binds the provider directly or
 * through the system bind screen, may start its configuration, then writes the row through
 * ItemManager on the IO dispatcher. removeWidget and editWidget act on an existing id under the
 * launcher's WidgetHost. Dependencies other than the context come from AppGlobals.scope on each
 * use.
 */
package app.ui

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Creates app widgets: allocates an id under the host, binds the provider to it and places the widget on home. */
class WidgetRepositoryImpl(context: Context) : WidgetRepository {
    private val appContext: Context = context.applicationContext

    /** A widget that was allocated and bound. */
    class CreatedWidget(@JvmField val appWidgetId: Int, @JvmField val info: WidgetInfo)

    /**
     * A getter, so the ItemManager is fetched from the scope on each access, never cached.
     */
    private val store: ItemManager get() = AppGlobals.scope(appContext).get(null, ItemManager::class, null)

    /**
     * Binds [info]'s provider to a new id of [host]; where the launcher may not bind it, the user is asked
     * (the system's bind screen, answered through [activity]'s result). With [configure], a provider's
     * configuration activity is started for the new id. A failure frees the id and throws WidgetCreationException.
     */
    suspend fun createWidget(info: WidgetInfo, host: AppWidgetHost, options: Bundle?, configure: Boolean, activity: Activity): CreatedWidget {
        /**
         * Both checks run before an id is allocated, so failing here leaves nothing to free.
         */
        val provider = info.providerInfo ?: throw WidgetCreationException("Widget provider missing")
        val manager = AppWidgetManager.getInstance(appContext) ?: throw WidgetCreationException("No widget service")
        val id = host.allocateAppWidgetId()
        val bound = try {
            // Returns false, rather than throwing, when the launcher may not bind this provider
            // itself; that case goes to askToBind.
            manager.bindAppWidgetIdIfAllowed(id, provider.profile, provider.provider, options)
        } catch (e: RuntimeException) {
            host.deleteAppWidgetId(id)
            throw WidgetCreationException("Binding widget failed", e)
        }
        if (!bound && !askToBind(activity, id, provider, options)) {
            host.deleteAppWidgetId(id)
            throw UserCanceledWidgetCreationException()
        }
        /**
         * The configuration result arrives later under CONFIGURE_REQUEST; createWidget does not
         * wait for it and stores the widget at once.
         */
        if (configure && provider.configure != null) {
            host.startAppWidgetConfigureActivityForResult(activity, id, 0, CONFIGURE_REQUEST, null)
        }
        val user = AppGlobals.scope(appContext).get(null, UserProfileManager::class, null).getSerialNumberForUser(provider.profile)
        /**
         * The label is loaded inside the IO block as well; the call suspends until the row is
         * written.
         */
        withContext(Dispatchers.IO) { store.addWidget(id, provider, user, provider.loadLabel(appContext.packageManager)) }
        return CreatedWidget(id, info)
    }

    // True once the user allowed the launcher to bind the widget.
    private suspend fun askToBind(activity: Activity, id: Int, provider: AppWidgetProviderInfo, options: Bundle?): Boolean {
        activity.startActivityForResult(Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider.provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, provider.profile)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options), BIND_REQUEST)
        // No result, or any code but RESULT_OK, counts as refusal, and createWidget then frees the
        // id.
        return AppGlobals.scope(appContext).get(null, ColorPalette2::class, null).awaitActivityResult(BIND_REQUEST)?.resultCode == Activity.RESULT_OK
    }

    /** Takes [widget] off home: its stored row, and its id under the launcher's host. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun removeWidget(widget: ResizableWidget) {
        // The row is removed on a coroutine nobody awaits, while the id is freed at once, so the
        // id can go first.
        GlobalScope.launch(Dispatchers.IO) { store.removeWidget(widget) }
        AppGlobals.scope(appContext).get(null, WidgetHost::class, null).deleteAppWidgetId(widget.widgetId.toInt())
    }

    /** Opens a reconfigurable [widget]'s configuration screen again (its provider's edit). */
    fun editWidget(widget: ResizableWidget, activity: Activity) {
        AppGlobals.scope(appContext).get(null, WidgetHost::class, null)
            .startAppWidgetConfigureActivityForResult(activity, widget.widgetId.toInt(), 0, CONFIGURE_REQUEST, null)
    }

    companion object {
        const val CONFIGURE_REQUEST = 11
        const val BIND_REQUEST = 12
    }
}
