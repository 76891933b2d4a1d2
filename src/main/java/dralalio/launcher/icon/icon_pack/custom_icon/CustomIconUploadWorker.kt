/*
 * A WorkManager CoroutineWorker whose doWork only switches to the IO dispatcher and runs
 * uploadCustomIconSelections on this worker. The fields are its inputs: services resolved from
 * Koin, a connection watcher, a lenient Json and an HTTP client with fixed timeouts. The member
 * extensions turn the base URL setting into request URLs, add the endpoint and bearer headers, and
 * resolve an app's icon resource name. ApiHttpClient turns transport and HTTP failures into the
 * launcher's two exceptions.
 */
package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ui.ActionBarHelper
import app.ui.ApiHeaders
import app.ui.AppCategorizationSettings
import app.ui.ConnectionWatcher
import app.ui.IconPackManager
import app.ui.ItemManager
import app.ui.ShortcutItem
import app.ui.uploadCustomIconSelections
import dralalio.launcher.niagarald.AccountHolderImpl
import dralalio.launcher.savesystem.Database
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Uploads the user's custom icon choices to the backend (uploadCustomIconSelections). The backend's
 * base URL is a setting; with none set, or when the server can't be reached, the work fails. The
 * launcher's components come from the Koin container.
 */
class CustomIconUploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    /**
     * The app's default preferences file (package name plus _preferences), where the base URL
     * setting lives.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * by inject() resolves from Koin on first access, so a missing binding shows up then rather
     * than at construction.
     */
    val appSettingsHolder: AppCategorizationSettings by inject()
    val appCategorizationSettings: AppCategorizationSettings by inject()
    val remoteConfig: ActionBarHelper by inject()
    val database: Database by inject()
    val iconPackManager: IconPackManager by inject()
    val itemManager: ItemManager by inject()
    val networkMonitor = ConnectionWatcher(context)
    /**
     * Response fields that the models lack are skipped instead of failing the decode.
     */
    val json = Json { ignoreUnknownKeys = true }
    val accountHolder: AccountHolderImpl by inject()
    val endpointHolder = EndpointHolder(preferences)

    val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

    val httpClient = ApiHttpClient(
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    )

    /**
     * Runs on the IO dispatcher because the HTTP client's execute and the DAO queries block.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) { uploadCustomIconSelections() }

    /**
     * Starts the URL at the configured base URL. Its one caller passes false and nothing tells what
     * the flag selects, so it changes nothing here. Without a base URL set the server is unreachable.
     */
    fun HttpUrl.Builder.applyApiBase(@Suppress("UNUSED_PARAMETER") flag: Boolean) {
        // A blank or unparsable value gives null from toHttpUrlOrNull and so raises the same
        // exception as no value.
        val base = preferences.getString(PREF_BASE_URL, null)?.trim()?.toHttpUrlOrNull()
            ?: throw ServerUnreachableException("No custom icon server URL set", null)
        scheme(base.scheme)
        host(base.host)
        // Set explicitly because HttpUrl always carries a port, e.g. 443 for an https URL written
        // without one.
        port(base.port)
        for (segment in base.pathSegments) {
            // Empty segments are skipped, so a base path of /api/ adds only api and later segments
            // don't follow an empty one.
            if (segment.isNotEmpty()) addPathSegment(segment)
        }
    }

    fun Database.customIconDao() = CustomIconDao(this)

    /** App categorization counts as on once the user has allowed it. */
    fun AppCategorizationSettings.isEnabled(): Boolean = isAppCategorization

    /** The resource name of the app's own icon (e.g. "com.example:mipmap/ic_launcher"), or null. */
    val ShortcutItem.iconResourceName: String?
        get() = iconResourceNameOf(componentUserKey.component)

    private fun iconResourceNameOf(component: ComponentName): String? {
        val packageManager = applicationContext.packageManager
        // A removed package or a missing resource gives null instead of an exception.
        return try {
            val iconResource = packageManager.getActivityInfo(component, 0).iconResource
            // 0 means the activity declares no icon of its own; the application's icon isn't
            // looked up in that case.
            if (iconResource == 0) null
            else packageManager.getResourcesForApplication(component.packageName).getResourceName(iconResource)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /** Adds the endpoint and the account key to a backend request. */
    fun Request.Builder.addApiHeaders(headers: ApiHeaders) {
        header(HEADER_ENDPOINT, headers.endpoint)
        header("Authorization", "Bearer " + headers.accountKey)
    }

    /** The backend endpoint in use: the configured base URL, or "" when none is set. */
    class EndpointHolder(private val preferences: SharedPreferences) {
        /**
         * Trimmed like applyApiBase's value, but not parsed as a URL.
         */
        fun getCurrent(): String = preferences.getString(PREF_BASE_URL, null)?.trim() ?: ""
    }

    /** Runs requests: an unreachable server is a ServerUnreachableException, an error answer a ServerConnectionException. */
    class ApiHttpClient(private val client: OkHttpClient) {
        @Throws(ServerConnectionException::class)
        fun <T> execute(request: Request, block: (Response) -> T): T {
            val response = try {
                // execute blocks until the response headers arrive or a timeout fires.
                client.newCall(request).execute()
            } catch (e: IOException) {
                // Only transport failures (DNS, connect, timeout) land here; an error status is
                // checked below.
                throw ServerUnreachableException("Could not reach " + request.url, e)
            }
            // use closes the response, body included, after block returns or throws, so block must
            // read what it needs inside.
            response.use {
                // isSuccessful covers codes 200 to 299; e.g. a 404 throws with 404 in the message.
                if (!it.isSuccessful) {
                    throw ServerConnectionException("Request to " + request.url + " failed with HTTP " + it.code)
                }
                return block(it)
            }
        }
    }

    companion object {
        const val PREF_BASE_URL = "dralalio.launcher.key.CUSTOM_ICON_SERVER_URL"
        const val TIMEOUT_SECONDS = 15L
        const val HEADER_ENDPOINT = "X-Api-Endpoint"
    }
}
