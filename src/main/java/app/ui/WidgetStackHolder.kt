/*
 * Shows a stack of resizable widgets as pages in a RecyclerView, with a worm-dot indicator for
 * paging. The constructor wires up the background, scroll listeners, layout manager, snap helper
 * and indicator. Both of the layout managers it can choose are cast to PageState. setItems takes a
 * non-empty list. It sets the page value, sizes the view to the tallest item, updates the adapter
 * and indicator, and restores the selection.
 */
package app.ui

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.accessibility.AccessibilityManager
import androidx.core.content.getSystemService
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.widget.stack.AccessibleWidgetStackLayoutManager
import dralalio.launcher.widget.stack.WidgetStackLayoutManager
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class WidgetStackHolder(host: WidgetHost,
                        view: View,
                        savedState: SavedState? = null,
                        val onBackground: Boolean = false)
                            : BaseWidgetHolder(host, view, false) {

    /**
     * The cast is unchecked, so a settings entry of another type throws ClassCastException during
     * construction.
     */
    private val preference: StackPreference =
        LauncherFlags.get().settings.root.get(null, StackPreference::class, null) as StackPreference
    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.widget_stack_recycler)!!
    val indicator: WormDotsIndicator = view.findViewById<WormDotsIndicator>(R.id.widget_stack_indicator)!!
    val adapter: WidgetStackAdapter = WidgetStackAdapter(this, host)
    val scrollListener: WidgetStackDecoration
    val layoutManager: RecyclerView.LayoutManager
    val selectionTracker: PageSelectionTracker

    override fun isStacked() = true

    init {
        val background = ContextUtils.getDrawable(context,
            if (onBackground) R.drawable.box_ripple_on_background_large
            else R.drawable.box_ripple_on_wallpaper_large)
        // The drawable starts at alpha 0. The same instance supplies the clipping outline and is
        // passed to WidgetStackDecoration.
        background.alpha = 0
        recyclerView.background = background

        recyclerView.outlineProvider = ViewOutlineProvider.BACKGROUND
        recyclerView.clipToOutline = true

        scrollListener = WidgetStackDecoration(indicator, background)

        recyclerView.addOnScrollListener(scrollListener)

        // Spoken-feedback services get the accessible layout manager
        val accessibilityManager =
            context.getSystemService<AccessibilityManager>()
        layoutManager = if (accessibilityManager != null && accessibilityManager.isEnabled
                && accessibilityManager.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()) {
            AccessibleWidgetStackLayoutManager(context)
        } else {
            WidgetStackLayoutManager(context)
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // The cast holds only while both layout managers chosen above implement PageState, and
        // setItems relies on the same cast.
        selectionTracker = PageSelectionTracker(adapter, layoutManager as PageState)
        recyclerView.addOnScrollListener(selectionTracker)

        val helper = WidgetSnapHelper()
        helper.attachToRecyclerView(recyclerView)

        indicator.setPager(WidgetPager(recyclerView, helper))

        val indicatorVSpace = 2 * context.resources.displayMetrics.density
        val indicatorHSpace = 4 * context.resources.displayMetrics.density
        indicator.setPadding(indicatorVSpace.toInt(), indicatorHSpace.toInt(),
                indicatorVSpace.toInt(), indicatorHSpace.toInt())
        indicator.setDotsClickable(false)

        if (savedState != null) {
            StateRestorer(this, savedState.page, savedState.offset)
        }
    }

    fun findItemForView(v: View): ResizableWidget? {
        val items = adapter.items
        // With one item the position lookup is skipped, and that item is returned for any view
        // passed in.
        if (items.size == 1) {
            return items.single()
        }
        val pos = layoutManager.getPosition(v)

        // A view that the layout manager cannot place yields null instead of an index error.
        if (pos == RecyclerView.NO_POSITION) {
            return null
        }

        return items[pos]
    }

    override fun toString(): String {
        return "Wsvh(i=${adapter.items})"
    }

    fun setItems(items: List<ResizableWidget>, state: SelectionState) {
        require(items.isNotEmpty())
        (layoutManager as PageState).setCurrentPage(if (onBackground || items.size == 1) {
            1
        } else if (preference.isEnabled(itemView.context) && preference.enabled) {
            2
        } else {
            1
        })
        // Heights are computed only where no cached value exists. For example, cached 200 and
        // computed 320 give 320.
        val height = items.maxOf { it.cachedHeight ?: it.computeHeight() }
        val lp = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = height
        recyclerView.layoutParams = lp

        // The comparison runs before assignment, so notifyDataSetChanged fires only when the lists
        // differ by equals.
        val diff = items != adapter.items
        adapter.items = items
        if (diff) {
            adapter.notifyDataSetChanged()
        }

        // The indicator appears only when there are more items than the page count, for example 3
        // items over 2. The dots refresh now and again after 800 ms.
        if (items.size > (layoutManager as PageState).getPageCount()) {
            indicator.visibility = View.VISIBLE
            recyclerView.postDelayed({ indicator.refreshDots() }, 800L)
            indicator.refreshDots()
        } else {
            indicator.visibility = View.GONE
        }

        // indexOf gives -1 for a missing item, and position 0 needs no scroll, so only later
        // positions scroll.
        val idx = items.indexOf(state.selectedItem())
        if (idx > 0) {
            recyclerView.scrollToPosition(idx)
        }

        // This is set last, after the list and the scroll position are in place.
        selectionTracker.state = state
    }
}
