/*
 * Shows a browsable collection of wallpapers grouped into sections, loaded from a downloaded
 * manifest. onCreate picks the theme, binds the views, sets up the grid's layout manager and
 * adapter, then starts loadWallpapers in lifecycleScope. loadWallpapers gets the manifest through
 * loadManifest on a background dispatcher, flattens it into header and wallpaper items, and wires
 * the large button to that manifest. If the server is unreachable, it waits for a connection and
 * tries again. expandWallpaper animates the expanded image out from the bounds of the current
 * previewImage.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActionCallback
import app.ui.ActivityAction
import app.ui.ActivityClickListener
import app.ui.ActivityLazyInit
import app.ui.AppDispatchers
import app.ui.CollapseAnimationListener
import app.ui.CollapseEndCallback
import app.ui.ConnectionWatcher
import app.ui.ErrorPresenter
import app.ui.ErrorReporting
import app.ui.InsetsListeners
import app.ui.ManifestClickListener
import app.ui.ProgressBarTask
import app.ui.ProviderFactory
import app.ui.RootInsetsListener
import app.ui.SectionHeaderItem
import app.ui.SettingsBaseActivity
import app.ui.SettingsScreen
import app.ui.SystemBarsController
import app.ui.SystemBarsControllerImpl
import app.ui.SystemUiSupport
import app.ui.ViewTransitions
import app.ui.WallpaperAdapter
import app.ui.WallpaperItem
import app.ui.WallpaperSpanLookup
import app.ui.WindowDecorApi30
import app.ui.WindowDecorLegacy
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lateinit view and controller fields are assigned in onCreate, so any method that reads them
 * before then throws UninitializedPropertyAccessException.
 */
class WallpaperCollectionActivity : SettingsBaseActivity() {
    lateinit var rubberBandLayout: RubberBandLayout
    lateinit var headerText: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ContentLoadingProgressBar
    lateinit var expandedWallpaper: ImageView
    lateinit var largeFab: FloatingActionButton
    lateinit var smallFab: FloatingActionButton
    private lateinit var rootView: ViewGroup

    lateinit var windowInsets: SystemBarsController
    /**
     * Captured once in onCreate. It is true only when light bars are supported and the decor view
     * already had the flag set, and expandWallpaper later applies it to both system bars.
     */
    var darkMode = false
    @JvmField var selectedWallpaper: WallpaperInfo? = null
    /**
     * Each value is built on first .value access under a lock. loadWallpapers casts retryLazy to
     * ConnectionWatcher and errorHandler to ErrorPresenter, so those casts fail if the factory
     * yields other types.
     */
    val retryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityLazyInit(this, 8))
    val errorHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityLazyInit(this, 9))
    val valueProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityLazyInit(this, 1))

    lateinit var adapter: WallpaperAdapter
    /**
     * Start point of the expand animation; when it is null, expandWallpaper only makes the
     * expanded view invisible.
     */
    @JvmField var previewImage: ImageView? = null
    lateinit var backgroundController: ActionCallback

    override val kind: SettingsScreen = SettingsScreen.NIAGARA_WALLPAPERS

    override fun rootContainer(): ViewGroup = rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated layout resolves its attributes
        // against it; the overlay is applied with force true so its values replace overlapping
        // ones.
        setTheme(if ((themeSource() as dralalio.launcher.theming.ThemeManagerImpl).cachedDarkMode.get()) R.style.SettingsTheme_Black else R.style.SettingsTheme)
        theme.applyStyle(R.style.WallpapersThemeOverlay, true)
        setContentView(R.layout.wallpapers_activity)
        rootView = findViewById(R.id.root_view)

        window.also { window ->
            if (Build.VERSION.SDK_INT >= 30) {
                WindowDecorApi30.setFitsSystemWindows(window, false)
            } else {
                WindowDecorLegacy.setFitsSystemWindows(window, false)
            }

            val systemUi = window.decorView
            // onWindowFocusChanged and expandWallpaper both depend on this controller, and both
            // cast its impl to SystemBarsControllerImpl.
            windowInsets = SystemBarsController(window, systemUi)

            // 0x2000 is the light status bar flag
            darkMode = SystemUiSupport.lightBarsSupported
                    && (window.decorView.systemUiVisibility and 0x2000) == 0x2000
        }

        rubberBandLayout = findViewById(R.id.rubber_band_layout)
        headerText = findViewById(R.id.header_text_view)
        recyclerView = findViewById(R.id.recycler_view)
        progressBar = findViewById(R.id.progress_bar)
        expandedWallpaper = findViewById(R.id.wallpaper_expanded)
        largeFab = findViewById(R.id.large_fab)
        smallFab = findViewById(R.id.small_fab)

        InsetsListeners.set(rootContainer(), RootInsetsListener(this))

        recyclerView.let {
            it.layoutManager = WallpaperLayoutManager(this, rubberBandLayout).apply {
                spanSizeLookup = WallpaperSpanLookup(this@WallpaperCollectionActivity, this, 0)
            }
            // The adapter is also kept in a field because loadWallpapers submits its item lists to
            // adapter.differ.
            it.adapter = WallpaperAdapter(this).also {
                adapter = it
            }
        }

        smallFab.setOnClickListener(ActivityClickListener(10, this))

        // Registered against this activity; expandWallpaper switches it off with setActive(false).
        backgroundController = ActionCallback(ActivityAction(21, this)).also {
            CallbackRegistry.register(this, it)
        }

        // Launching in lifecycleScope ties the load, including any delay or connection wait, to
        // the activity's lifetime.
        lifecycleScope.launch { loadWallpapers() }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        windowInsets.let {
            if (hasFocus) {
                (it.impl as SystemBarsControllerImpl).onWindowFocused()
            } else {
                (it.impl as SystemBarsControllerImpl).onWindowFocusLost()
            }
        }
    }

    fun expandWallpaper() {
        largeFab.hide()
        smallFab.hide()

        backgroundController.setActive(false)
        windowInsets.let {
            (it.impl as SystemBarsControllerImpl).setLightStatusBars(darkMode)
            (it.impl as SystemBarsControllerImpl).setLightNavigationBars(darkMode)
        }

        previewImage?.let { original ->
            val expanded = expandedWallpaper
            val endAction = CollapseEndCallback.INSTANCE
            val info = ViewTransitions.measure(original, expanded)

            AnimatorSet().apply {
                // Sixteen dp converted to pixels, then divided by the scale so the corner looks
                // right after scaling. For example, density 2 gives 32 px, and with scale 4 the
                // clip radius is 8, which shows as 32 px on screen.
                val radius = 16 * expanded.resources.displayMetrics.density
                val scale = info.scale
                // The clip, position and scale animators share one builder so they all start
                // together.
                val builder = play(ViewTransitions.clipAnimator(expanded, info.startClip, info.endClip, 0f, radius / scale))
                builder.with(ObjectAnimator.ofFloat(expanded, View.X, info.bounds.left))
                builder.with(ObjectAnimator.ofFloat(expanded, View.Y, info.bounds.top))
                builder.with(ObjectAnimator.ofFloat(expanded, View.SCALE_X, scale))
                builder.with(ObjectAnimator.ofFloat(expanded, View.SCALE_Y, scale))
                addListener(CollapseAnimationListener(expanded, info.startClip, endAction))
                interpolator = DecelerateInterpolator()
                // Runs for 250 ms and slows toward the end.
                duration = 250L
            }.start()
        } ?: run {
            expandedWallpaper.visibility = View.INVISIBLE
        }
    }

    /** Loads the wallpapers again (the retry action), in lifecycleScope. */
    fun refreshWallpapers() {
        lifecycleScope.launch { loadWallpapers() }
    }

    /**
     * On success, it returns after submitting the items. On failure, it waits 500 ms, reports the
     * error, and then either stops the progress bar or waits for a connection and calls itself
     * again.
     */
    suspend fun loadWallpapers() {
        progressBar.post(ProgressBarTask(progressBar, 2))
        val result = loadManifest()
        result.onSuccess { manifest ->
            val photos = mutableListOf<Any>()
            // Because null?.section is null, the first item gets a header unless its own section
            // is null. Only neighbouring items are compared, so sections A, B, A produce three
            // headers.
            var previousDate: WallpaperInfo? = null
            manifest.wallpapers.forEach { info ->
                // A header item starts every new section
                if (info.section != previousDate?.section) {
                    photos.add(SectionHeaderItem(info, manifest.timestamp))
                }
                photos.add(WallpaperItem(info, manifest.timestamp))
                previousDate = info
            }

            // The listener is bound to this manifest and only set after a successful load.
            largeFab.setOnClickListener(ManifestClickListener(this, 13, manifest))

            progressBar.post(ProgressBarTask(progressBar, 3))
            // The differ compares the new list with the current one, so only changed items are
            // rebound.
            adapter.differ.submitList(photos)
        }

        // exceptionOrNull is null on success, so the method returns here.
        val exception = result.exceptionOrNull() ?: return
        delay(500L)
        if (exception !is Exception) {
            throw exception
        }
        ErrorReporting.report(errorHandler.value as ErrorPresenter, exception)
        // For any other failure the error has already been reported, and no retry happens unless
        // refreshWallpapers is called.
        if (exception !is ServerUnreachableException) {
            progressBar.post(ProgressBarTask(progressBar, 3))
            return
        }
        progressBar.post(ProgressBarTask(progressBar, 2))
        // Wait until the server can be reached again, then retry
        (retryLazy.value as ConnectionWatcher).awaitConnection()
        // A new outage during the retry repeats the same report, wait and retry cycle.
        loadWallpapers()
    }

    /**
     * Wraps the download in a Result, so callers branch with onSuccess and exceptionOrNull instead
     * of catching.
     */
    suspend fun loadManifest(): Result<WallpaperCollectionManifest> {
        return try {
            // ManifestDownload is passed as the block run on AppDispatchers.background, and its
            // result is cast to the manifest type.
            Result.success(withContext(AppDispatchers.background, ManifestDownload(this, null)) as WallpaperCollectionManifest)
        } catch (e: ServerConnectionException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object
}
