package app.ui

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import dralalio.launcher.widget.WidgetCreationException

/** Creates app widgets: allocates an id under the host and binds the provider to it. */
class WidgetRepositoryImpl(context: Context) {
    private val appContext: Context = context.applicationContext

    /** A widget that was allocated and bound. */
    class CreatedWidget(@JvmField val appWidgetId: Int, @JvmField val info: WidgetInfo)

    /**
     * Binds [info]'s provider to a new id of [host]. With [configure], a provider's configuration
     * activity is started for the new id. A failure frees the id and throws WidgetCreationException.
     */
    suspend fun createWidget(info: WidgetInfo, host: AppWidgetHost, options: Bundle?, configure: Boolean, activity: Activity): CreatedWidget {
        val provider = info.providerInfo ?: throw WidgetCreationException("Widget provider missing")
        val manager = AppWidgetManager.getInstance(appContext) ?: throw WidgetCreationException("No widget service")
        val id = host.allocateAppWidgetId()
        val bound = try {
            manager.bindAppWidgetIdIfAllowed(id, provider.profile, provider.provider, options)
        } catch (e: RuntimeException) {
            host.deleteAppWidgetId(id)
            throw WidgetCreationException("Binding widget failed", e)
        }
        if (!bound) {
            host.deleteAppWidgetId(id)
            throw WidgetCreationException("Not allowed to bind widget")
        }
        if (configure && provider.configure != null) {
            host.startAppWidgetConfigureActivityForResult(activity, id, 0, CONFIGURE_REQUEST, null)
        }
        return CreatedWidget(id, info)
    }

    companion object {
        const val CONFIGURE_REQUEST = 11
    }
}
