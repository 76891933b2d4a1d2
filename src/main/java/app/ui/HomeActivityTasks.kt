/*
 * Suspend functions the home activity runs as coroutines. observeAppUpdates never returns on its
 * own: it holds a system callback until its coroutine is cancelled, and the two collect functions
 * run for as long as their flows emit. The rest are one-shot steps: they reset the home screen,
 * settle the scrollbar, animate a closing app, check the default-home setting, reload apps and the
 * icon shape, and apply wallpaper offsets. Services come from the activity's Koin scope through
 * AppGlobals.scope, and blocking reads move to Dispatchers.IO.
 */
package app.ui

import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.RectF
import android.os.UserHandle
import android.provider.Settings
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManagerImpl
import android.view.ViewGroup
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.ui.BaseActivity
import dralalio.launcher.ui.CloseAppAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Reloads icons and the grid whenever packages change, until the activity's scope ends. */
suspend fun observeAppUpdates(activity: BaseActivity) {
    // Without a LauncherApps service there is nothing to observe, so the function returns at once
    // instead of suspending.
    val launcherApps = activity.getSystemService(LauncherApps::class.java) ?: return
    val icons = AppGlobals.scope(activity).get(null, IconsRepository::class, null)
    val callback = object : LauncherApps.Callback() {
        // Every package event, for any user profile, first clears all cached icons and then asks
        // the grid to reload, so the reload finds fresh icons. Before appGrid is set, only the
        // cache is cleared.
        fun changed() { icons.clear(); HomeComponents.of(activity).appGrid?.onItemsChanged() }
        override fun onPackageRemoved(packageName: String?, user: UserHandle?) = changed()
        override fun onPackageAdded(packageName: String?, user: UserHandle?) = changed()
        override fun onPackageChanged(packageName: String?, user: UserHandle?) = changed()
        override fun onPackagesAvailable(packageNames: Array<out String>?, user: UserHandle?, replacing: Boolean) = changed()
        override fun onPackagesUnavailable(packageNames: Array<out String>?, user: UserHandle?, replacing: Boolean) = changed()
    }
    launcherApps.registerCallback(callback)
    // awaitCancellation keeps the callback registered for the coroutine's whole life, and finally
    // unregisters it on cancellation so the system service no longer holds the activity.
    try { awaitCancellation() } finally { launcherApps.unregisterCallback(callback) }
}

/** Records every launch from the home screen in the history. */
suspend fun collectLaunchEvents(activity: BaseActivity, launchEvents: LaunchEvents) {
    val history = AppGlobals.scope(activity).get(null, HistoryRepository::class, null)
    // HistoryRepository.add reads and writes preferences, so each write runs on IO. collect
    // handles one launch at a time, so entries are stored in launch order.
    launchEvents.launches.collect { item -> withContext(Dispatchers.IO) { history.add(item.toString()) } }
}

/** Redraws the grid whenever the favorites change. */
suspend fun collectFavorites(activity: BaseActivity) {
    val favorites = AppGlobals.scope(activity).get(null, FavoritesRepository::class, null)
    favorites.favorites.collect { HomeComponents.of(activity).appGrid?.onItemsChanged() }
}

/** A launcher-category intent (the launcher opened as an app) shows the home screen at its top. */
suspend fun handleLauncherIntent(activity: BaseActivity) {
    // The popup controller and appGrid are null when no popup is open or no grid is registered,
    // and the ?. calls make those steps no-ops.
    activity.screenController().showScreen(Screen.HOME)
    AppGlobals.scope(activity).get(null, PopupLauncherImpl::class, null).controller?.dismiss()
    HomeComponents.of(activity).appGrid?.reset()
}

/** After a return from all apps or search, the scrollbar settles back to its resting place. */
suspend fun returnToHome(handler: HomeButtonHandler) {
    // Waits 16 ms, about one frame at 60 Hz, before reading the scrollbar's current offset.
    delay(16L)
    // The scrollbar animates from its current offset to its resting one. If the view is absent,
    // nothing happens.
    handler.hostActivity.findViewById<ScrollbarView>(R.id.scroll_view)?.run {
        animator.from = scrollOffset
        animator.to = restingOffset
        animator.running = true
        animator.start()
    }
}

/** Shrinks the closing app onto its icon (or the screen's center), tells the system where it ends, then finishes. */
suspend fun runCloseAnimation(closeView: CloseAppAnimationView) {
    // Without a parent there is no size to measure, so the view finishes at once.
    val root = closeView.parent as? ViewGroup ?: return closeView.finish()
    val iconSize = UiUtils.pixelSize(closeView.context, R.dimen.home_icon_size).toFloat()
    // A square of side iconSize, centred in the parent: a 1080×1920 root with a 144 px icon gives
    // (468, 888, 612, 1032).
    val end = RectF((root.width - iconSize) / 2f, (root.height - iconSize) / 2f, (root.width + iconSize) / 2f, (root.height + iconSize) / 2f)
    // The end rectangle is sent before the first frame, so the receiver knows the target while the
    // frames run.
    closeView.closeTarget?.sendEndPosition(end)
    val start = RectF(0f, 0f, root.width.toFloat(), root.height.toFloat())
    val steps = 15
    // 0..steps is inclusive, giving 16 frames of 16 ms with t from 0 to 1. At step 5, t is 1/3 and
    // alpha is about 0.67, and the last frame is exactly the end rectangle at alpha 0.
    for (step in 0..steps) {
        val t = step / steps.toFloat()
        closeView.bounds.set(start.left + (end.left - start.left) * t, start.top + (end.top - start.top) * t, start.right + (end.right - start.right) * t, start.bottom + (end.bottom - start.bottom) * t)
        closeView.alpha = 1f - t
        closeView.invalidate()
        delay(16L)
    }
    closeView.finish()
}

/** Resumes a pending setup: until the launcher is the default home app, the home settings are opened. */
suspend fun runPendingSetup(activity: BaseActivity, setup: PendingSetupImpl) {
    val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    // resolveActivity queries the package manager, so it runs on IO. A null result, or a package
    // other than this app's, opens the home settings.
    val resolved = withContext(Dispatchers.IO) { activity.packageManager.resolveActivity(home, 0) }
    if (resolved?.activityInfo?.packageName != activity.packageName) {
        activity.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
    }
    // Pending is cleared whether or not the settings were opened, so each pending setup triggers
    // the check only once.
    setup.setPending(false)
}

/** Work done once the home screen is up: apps are reloaded and the icon shape applied. */
suspend fun runStartupTasks(activity: BaseActivity) {
    val scope = AppGlobals.scope(activity)
    val apps = scope.get(null, AppsRepository::class, null)
    // Apps load on IO, and the shape is applied only after loading returns, back on the caller's
    // context. The cast relies on homeModule binding IconShapeManager to IconShapeManagerImpl.
    withContext(Dispatchers.IO) { apps.load() }
    (scope.get(null, IconShapeManager::class, null) as IconShapeManagerImpl).applyShape(false)
}

/** Reads the wallpaper shift option and applies the wallpaper offset. */
suspend fun updateWallpaperShift(activity: BaseActivity) {
    val themeManager = activity.themeManager() as ThemeManagerImpl
    // The option is read again on every call and defaults to off.
    themeManager.shiftWallpaper = activity.sharedPreferences.value.getBoolean("dralalio.launcher.key.SHIFT_WALLPAPER", false)
    // peekDecorView returns null before the window has a decor view, and a null token is passed on
    // as it is.
    themeManager.applyWallpaperOffsets(activity.window.peekDecorView()?.windowToken)
}
