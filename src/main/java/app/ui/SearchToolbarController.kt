/*
 * Slides the toolbar box above the list in and out, and hides the keyboard once the list has
 * scrolled far enough while the search field has focus. Two flags decide the box's state, autoHide
 * and isBarVisible. The search-state observer, the item-state observer, focus changes and scroll
 * callbacks all set them and then call animateToolbar. The box slides in only when autoHide is
 * true and isBarVisible is false, and it slides out otherwise if it is showing.
 */
package app.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.math.abs

/**
 * Shows and hides the toolbar box above the list, and hides the keyboard
 * once the list has scrolled far enough while the search field has focus.
 */
class SearchToolbarController(
    private val activity: HomeActivity,
    private val recyclerView: RecyclerView,
    private val adapter: LazyValue,
    private val contextHolder: CoroutineContextHolder,
    @JvmField val searchState: SearchState,
    private val dimens: HostHolder,
    private val screenStack: ScreenStackController,
    private val uiState: ItemState
) : ScrollListenerBase() {

    companion object {
    }

    private val toolbarBox: View = activity.rootView.findViewById(R.id.toolbar_box)!!
    @JvmField val searchField: SearchEditText = activity.rootView.findViewById(R.id.toolbar_text)!!

    // The typed query as requests, and the "/" command handler (ProviderTask's search task uses both).
    @JvmField val session = SearchFieldSession(searchField)
    @JvmField val commandHandler = LazyValue(ProviderTask(27, activity))

    // 0.7 cm in pixels
    private val scrollSlop = activity.resources.displayMetrics.ydpi / 2.54f * 0.7f

    private var isBarVisible = false
    private var scrollDistance = 0
    /**
     * While this is null, checkBarVisibility uses only the item state, and onScrolled never calls
     * it.
     */
    private var scrollThreshold: Int? = null
    private var autoHide = false

    init {
        applyToolbarMargins()

        // Hide/show when search state changes
        searchState.barVisibility.observe(activity, ObserverAdapter(8) { show ->
            autoHide = show as Boolean
            // Resetting the flag means the next true value slides the box in at once, because
            // showing needs isBarVisible to be false.
            if (!show) isBarVisible = false
            animateToolbar()
        })

        // Re-evaluate when the item state's visibility changes
        uiState.visibility.observe(activity, ObserverAdapter(8) { _ ->
            checkBarVisibility()
        })

        // This runs on both gaining and losing focus, since hasFocus is not checked. Either way
        // isBarVisible becomes true, so a visible box slides out.
        searchField.setOnFocusChangeListener { _, hasFocus ->
                isBarVisible = true
                animateToolbar()
        }

        // Search or unspecified editor action: hide the keyboard
        searchField.setOnEditorActionListener(EditorActionHandler(intArrayOf(3, 0), true) {
            activity.getInputMethodManager().hideSoftInputFromWindow(searchField.windowToken, 0)
        })

        searchField.addTextChangedListener(TextWatcherHandler(1, this))
    }

    private fun applyToolbarMargins() {
        val lp = toolbarBox.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = (dimens as AppPreferences).toolbarMarginTop
        lp.height = (dimens as AppPreferences).toolbarHeight
        toolbarBox.layoutParams = lp
    }

    override fun onScrolled(recycler: RecyclerView, dx: Int, dy: Int) {
        if (scrollThreshold != null) checkBarVisibility()

        // Hide keyboard when scrolling with search focused
        if (searchField.hasFocus()) {
            // The distance is summed with its sign, so scrolling down and back up by the same
            // amount cancels out. Once the net distance passes scrollSlop the keyboard is hidden
            // and counting restarts from zero.
            scrollDistance += dy
            if (abs(scrollDistance) > scrollSlop) {
                scrollDistance = 0
                activity.getInputMethodManager().hideSoftInputFromWindow(searchField.windowToken, 0)
            }
        }
    }

    private fun checkBarVisibility() {
        val threshold = scrollThreshold
        // If the item state is visible, the result is true. Otherwise, with threshold 5, first
        // fully visible position 2 gives true and position 7 gives false. A position of -1,
        // returned when no item is fully shown, counts as below any non-negative threshold.
        val isVisible = if (uiState.visibility.value as Boolean) true
            else if (threshold != null) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val pos = lm.findFirstCompletelyVisibleItemPosition()
                pos < threshold
            } else false

        // The toolbar animates only on a change, so repeated scroll callbacks with the same result
        // start no new animation.
        if (isVisible != isBarVisible) {
            isBarVisible = isVisible
            animateToolbar()
        }
    }

    private fun animateToolbar() {
        activity.updateClipBounds()
        val showIt = autoHide && !isBarVisible
        if (showIt) {
            // Starting at minus the box's bottom edge places it fully above its parent's top
            // before the 400 ms slide down to its laid-out position.
            toolbarBox.translationY = -toolbarBox.bottom.toFloat()
            toolbarBox.visibility = View.VISIBLE
            toolbarBox.animate()
                .translationY(0f)
                .setDuration(400L)
                .setInterpolator(AccelerateInterpolators.showInterpolator)
                .start()
        } else if (toolbarBox.visibility == View.VISIBLE) {
            // This branch runs only when the box is visible, so an already hidden box is not
            // animated again. It slides up by the same distance over 250 ms.
            toolbarBox.animate()
                .translationY(-toolbarBox.bottom.toFloat())
                .setDuration(250L)
                .setInterpolator(AccelerateInterpolators.hideInterpolator)
                .withEndAction(StartActionTask(18, this))
                .start()
        }
    }
}
