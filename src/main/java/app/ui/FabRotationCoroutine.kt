/*
 * Runs the floating action button's flip after a fling and reports whether the button was left
 * hidden for a delayed reappearance (true) or flipped back in place (false). Fling speed sets a
 * backdrop progress for the drawer. A spring animation then runs on this thread's frame loop while
 * a coin-flip animation runs in a separate job. Once the spring ends, the function either fades
 * the button back in later or plays a chain of rotationX animations that restores the original
 * drawable. It returns false early if the palette lookup gives no result.
 */
package app.ui

import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun fabRotationCoroutine(
    velocity: Float,
    prefs: SharedPreferences,
    drawer: DrawerController,
    coroutineScope: CoroutineScopeHolder,
    settingsRepo: Presenter,
    config: CoinFlipConfig,
    palette: ColorPalette,
    fab: FloatingActionButton,
    overshotScrolling: Boolean,
    scope: CoroutineScope
): Boolean {
    val displayMetrics = fab.resources.displayMetrics
    val screenHeight: Float = displayMetrics.heightPixels.toFloat()
    // Derived only from screen height, so a 2000 px screen gives 39200; it is passed to the spring
    // as its resistance, while the fling velocity is the start velocity.
    val startVelocity: Float = screenHeight * 9.8f / 0.5f

    // Captured before any animation changes the icon, so the flip listener can put it back later.
    val previousDrawable = fab.drawable

    val lookupResult =
        PaletteLookup.lookup(settingsRepo, palette, fab.context) ?: return false
    val accentColor = lookupResult.value

    val density = fab.context.resources.displayMetrics.density
    // A 24000 px/s fling at density 2 gives 24000 / 2 / 12000 = 1.
    val scaledVelocity = Math.abs(velocity / density / 12000f)

    // The 0.8 power lifts small values (0.5 becomes about 0.574); the clamp caps fast flings at 1.
    val backdropProgress = MathUtils2.clamp(scaledVelocity.pow(0.8f), 0f, 1f)

    (drawer as DrawerControllerImpl).animate(DispatchMode.TICK, FrameRequest(0, backdropProgress)).bind(fab)

    CoroutineLauncher2.launch(
        scope,
        Dispatchers.Main,
        ViewAnimationTask(coroutineScope, null),
        2
    )

    run {
        // The coin flip runs in its own job so it can overlap the spring; that job is cancelled
        // once the spring ends.
        val argbEvaluator: suspend CoroutineScope.() -> Unit = { CoinFlipAnimation(prefs, accentColor, config, fab) }
        val launchDeferred =
            scope.launch(block = argbEvaluator)
        val callback = Callback()

        // Reads the system animator duration scale, defaulting to 1 when unset; the clamp turns 0
        // (animations off) into 0.5.
        val animatorDurationScale = Settings.Global.getFloat(
            fab.context.contentResolver,
            "animator_duration_scale",
            1f
        )
        val clampedScale =
            MathUtils2.clamp(animatorDurationScale, 0.5f, 10f)

        val springAnimation = SpringAnimationImpl(
            startVelocity = velocity,
            resistance = startVelocity,
            durationScale = clampedScale
        )

        val frameCallback = FrameCallbackTask(callback, fab, overshotScrolling)
        // Checked first so that a repeated call does not register the same listener twice.
        if (!springAnimation.listeners.contains(frameCallback)) {
            springAnimation.listeners.add(frameCallback)
        }

        if (!springAnimation.started) {
            springAnimation.started = true
            // Register the spring with this thread's frame loop
            val threadLocal = ChoreographerHolder.Companion.threadLocal
            // The first spring on a thread creates and stores that thread's holder; later springs
            // on the same thread reuse it.
            var holder = threadLocal.get()
            if (holder == null) {
                holder = ChoreographerHolder()
                threadLocal.set(holder)
            }
            holder.choreographer.value.postFrameCallback(holder.frameCallback)
            if (!holder.queue.items.contains(springAnimation)) {
                holder.queue.items.add(springAnimation)
            }
        }

        // Suspends until the spring's end listener fires; suspendCoroutine does not react to
        // cancellation of the caller.
        suspendCoroutine<Unit> { cont ->

            val listener = AnimationListener {
                cont.resume(Unit)
            }

            if (!springAnimation.endListeners.contains(listener)) {
                springAnimation.endListeners.add(listener)
            }
        }
        launchDeferred.cancel(null)

        // Fails with IllegalArgumentException unless overshotScrolling is true. The button is
        // hidden edge-on and transparent, and the property animator fades it back in after 5 s.
        // This path returns before the restore steps.
        if (callback.value) {
            require(overshotScrolling)
            fab.rotationX = 90f
            fab.alpha = 0f
            fab.animate()
                .rotationX(0f)
                .alpha(1f)
                .setStartDelay(5000L)
                .setInterpolator(AccelerateInterpolators.`default`)
                .setDuration(300L)
                .withStartAction(ViewTask(12, fab))
            return true
        }
    }

    CoroutineLauncher2.launch(
        scope,
        Dispatchers.Main,
        ViewRestoreTask(coroutineScope, null),
        2
    )

    val frameRequest = FrameRequest(1, backdropProgress)
    drawer.animate(DispatchMode.TICK, frameRequest).bind(fab)

    run {
        // Settles any leftover tilt to 0 over 50 ms; on cancellation the listener is removed
        // before the animator is cancelled.
        val objectAnimator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f)
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.duration = 50L
        objectAnimator.start()
        if (objectAnimator.isStarted) {
            suspendCancellableCoroutine<Unit> { cont ->
                val continuationCallback = AnimatorEndListener(objectAnimator, cont, 1)
                objectAnimator.addListener(continuationCallback)

                cont.invokeOnCancellation {
                    objectAnimator.removeListener(continuationCallback)
                    objectAnimator.cancel()
                }
            }
        } else {
            throw IllegalStateException("Animation must already be running before calling waitForCompletion to ensure it completes")
        }
    }

    // Holds the settled button for 800 ms before the flip.
    delay(800L)

    // The first half-turn, 0 to 90 degrees, leaves the button edge-on; its listener gets the saved
    // drawable.
    suspendCancellableCoroutine<Unit> { cont ->
        val objectAnimator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f, 90f)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.duration = 80L
        objectAnimator.addListener(
            FlipAnimatorListener(
                cont,
                fab,
                previousDrawable,
                2
            )
        )
        objectAnimator.start()
        cont.invokeOnCancellation {
            objectAnimator.cancel()
        }
    }

    drawer.animate(DispatchMode.TICK, FrameRequests.RESET).bind(fab)

    // The second half-turn starts from -90 so the button finishes rotating in the same direction.
    suspendCancellableCoroutine<Unit> { cont ->
        val objectAnimator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, -90f, 0f)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.duration = 80L
        objectAnimator.addListener(FlipResetListener(cont, 0))
        objectAnimator.start()
        cont.invokeOnCancellation {
            objectAnimator.cancel()
        }
    }

    return false
}
