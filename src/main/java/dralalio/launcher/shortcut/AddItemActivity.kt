/*
 * Handles a system request to pin a shortcut or app widget onto the launcher. onCreate pulls the
 * PinItemRequest from the intent and drops requests that are missing or of any other type. It then
 * shows an empty themed layout and starts the add-item dialog in the lifecycle scope.
 * handlePinRequest branches on the request type: shortcuts are added on another dispatcher, while
 * widgets are created through the widget repository and host, and the request is accepted with
 * options carrying the new widget id. The widgetAdded flag links the widget path to onPause, which
 * then closes the activity.
 */
package dralalio.launcher.shortcut

import android.appwidget.AppWidgetManager
import android.content.pm.LauncherApps
import android.content.pm.LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET
import android.content.pm.LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.ActivityDependencyLookup
import app.ui.ActivityType
import app.ui.DependencyLookup
import app.ui.DispatcherType
import app.ui.Disposer
import app.ui.ErrorReporter
import app.ui.ErrorReporting
import app.ui.FeatureFlags
import app.ui.ParcelableCompat
import app.ui.PinItemAccepter
import app.ui.StateHolder
import app.ui.WidgetHostProviderImpl
import app.ui.WidgetInfo
import app.ui.WidgetRepositoryImpl
import app.ui.addItemDialogSuspend
import app.ui.addPinnedShortcut
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.ui.BaseActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddItemActivity : BaseActivity(), app.ui.ActivityContract {
  /* overrides */

  override fun getActivityType() = ActivityType.ADD_ITEM

  override val launcherRootView: ViewGroup get() = rootView

  override fun systemUiFlags(): Int {
    return 512
  }

  /* dependencies */

  val stateHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 29))
  val shortcutRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyLookup(this, 0))
  val dispatcherProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyLookup(this, 1))
  val launchParamsProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyLookup(this, 2))
  val widgetRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyLookup(this, 3))
  val iconProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyLookup(this, 4))
  val userProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyLookup(this, 5))
  val widgetHostProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyLookup(this, 6))
  val preferences = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyLookup(this, 7))
  val errorReporter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(this, 28))

  /**
   * Assigned in onCreate only after validation; if onCreate returned early, any read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var pinItemRequest: LauncherApps.PinItemRequest
  /**
   * Replaced with a fresh Bundle for each widget request; createWidget receives it, and it later
   * carries the widget id into accept.
   */
  var widgetOptions: Bundle? = null
  /**
   * Set once a widget is created; from then on the next onPause finishes the activity.
   */
  var widgetAdded = false
  private lateinit var rootView: ViewGroup

  /* lifecycle */

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Newer platforms resolve the request through the LauncherApps service; older ones read the
    // parcelable extra directly.
    val request: LauncherApps.PinItemRequest? = if (FeatureFlags.SUPPORTS_OREO_MR_1)
      getSystemService(LauncherApps::class.java)?.getPinItemRequest(intent) else
      intent.getParcelableExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST)
    // A request of any other type is treated the same as a missing one.
    val validRequest = request?.takeIf { it.requestType in listOf(REQUEST_TYPE_SHORTCUT,
      REQUEST_TYPE_APPWIDGET) }
    if (validRequest == null) {
      // The activity closes before the theme and layout are set, so rootView is never initialized
      // on this path.
      ErrorReporting.report(errorReporter.value as ErrorReporter, NullPointerException("Pin item request null"))
      finish()
      return
    }
    pinItemRequest = validRequest
    // The theme is applied before setContentView so that the layout inflates with it.
    setTheme((themeManager() as ThemeManager).themeResId)
    setContentView(R.layout.empty_activity)
    rootView = findViewById(R.id.root_view)!!
    // The add dialog and then the request are handled in a coroutine tied to this activity's
    // lifecycle, so work still pending when the activity is destroyed is cancelled.
    lifecycleScope.launch { addItemDialogSuspend(this@AddItemActivity) }
  }

  override fun onDestroy() {
    super.onDestroy()
    Disposer.dispose(disposables(), null, false, null, 5)
  }

  override fun onPause() {
    super.onPause()
    if (widgetAdded) {
      finish()
    }
  }

  /* companion object */

  companion object {
    const val INITIAL_STATE = 0

    suspend fun handlePinRequest(activity: AddItemActivity) {
      // onCreate keeps only the two handled types, so the else branch cannot be reached for a
      // request it accepted.
      when (activity.pinItemRequest.requestType) {
        REQUEST_TYPE_SHORTCUT -> try {
          // The shortcut is added on another dispatcher. finishAdding runs after withContext
          // returns, and it is skipped if ShortcutCreationException is thrown, which leaves the
          // activity open.
          withContext(DispatcherType.INSTANCE) { addPinnedShortcut(activity) }
          activity.finishAdding()
        } catch (e: ShortcutCreationException) {
          ErrorReporting.report(activity.errorReporter.value as ErrorReporter, e)
        }
        REQUEST_TYPE_APPWIDGET -> {
          activity.widgetOptions = Bundle()
          // Built from the provider info of the pinned widget and the current state from the state
          // holder.
          val widgetInfo = WidgetInfo(0, activity.pinItemRequest.getAppWidgetProviderInfo(activity),
            (activity.stateHolder.value as StateHolder).state)
          try {
            val launchResult = (activity.widgetRepository.value as WidgetRepositoryImpl).createWidget(
              widgetInfo, (activity.widgetHostProvider.value as WidgetHostProviderImpl).appWidgetHost,
              activity.widgetOptions, false, activity)
            val widgetId = launchResult.appWidgetId
            // This flag is set before the request is accepted, so a pause after this point closes
            // the activity.
            activity.widgetAdded = true

            // The allocated id goes into the options so that accept hands it to the system along
            // with the request.
            activity.widgetOptions?.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

            PinItemAccepter.accept(activity.pinItemRequest, activity.widgetOptions)
            activity.finishAdding()
          } catch (_: UserCanceledWidgetCreationException) { // thrown if the user canceled the flow
          } catch (e: WidgetCreationException) {
            // A user cancellation is swallowed without a report. In both catch cases the request
            // is not accepted and finishAdding is not called.
            ErrorReporting.report(activity.errorReporter.value as ErrorReporter, e)
          }
        }
        else -> throw SwitchCaseException(activity.pinItemRequest.requestType)
      }
    }
  }
}
