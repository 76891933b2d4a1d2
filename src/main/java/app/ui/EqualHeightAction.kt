/*
 * Binds a row of widget items onto a RecyclerView holder and handles taps on it, in one of two
 * modes picked by the constructor that builds it. The variant field set there routes every method.
 * In mode 0 the items and a SelectionState go to a WidgetStackHolder, and a tap edits the tapped
 * item. In mode 1 the row takes its tallest item's height, a tap edits the first item, and
 * afterAction then calls the ActionCallback.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// A pop-up row of widgets (a widget holder, not a TileHolder, so not a ClickableItem): 0 a widget
// stack, 1 widgets that all take the height of the tallest.
class EqualHeightAction : ViewState, Comparable<Any> {

    // 0: the items are bound into a GroupItemEditor, 1: the row takes the height of its tallest item
    private val variant: Int
    val group: IconItem
    private val items: List<ResizableWidget>
    private val target: Any

    /**
     * Builds mode 1. The target must be an ActionCallback because afterAction casts it back to
     * one.
     */
    constructor(
        group: IconItem,
        items: List<ResizableWidget>,
        target: ActionCallback,
    ) : super(23, 412316860428L) {
        variant = 1
        this.group = group
        this.items = items
        this.target = target
        // An empty list is refused here, so items.first() in onAction and maxOf in bind never meet
        // an empty list.
        require(items.isNotEmpty())
    }

    constructor(
        group: IconItem,
        items: List<ResizableWidget>,
        target: SelectionState,
    ) : super(20, 412316860427L) {
        variant = 0
        this.group = group
        this.items = items
        this.target = target
        require(items.isNotEmpty())
    }

    /**
     * Returns whether the tap was handled. Mode 0 gives false when the tapped view maps to no
     * item, and mode 1 always gives true.
     */
    fun onAction(
        divider: ActionScope,
        grid: RecyclerView.ViewHolder,
        view: View,
    ): Boolean = when (variant) {
        0 -> {
            require(grid is WidgetStackHolder)
            grid.findItemForView(view)?.let {
                divider.dispatch(
                    EditRequest(
                        it, group
                    )
                )
                true
            } ?: false
        }

        else -> {
            divider.dispatch(
                EditRequest(
                    items.first(), group
                )
            )
            true
        }
    }

    fun afterAction(k: ActionScope, r: RecyclerView.ViewHolder, view: View) {
        when (variant) {
            1 -> {
                (target as ActionCallback).onAction()
            }

            else -> {}
        }
    }

    fun priority(): Int = 0

    /**
     * Throws ClassCastException when other is not a ViewState.
     */
    override fun compareTo(other: Any): Int = MathUtils.compare(this, other as ViewState)

    fun getState() = SimpleItemState(ItemKind.WIDGET, 0, priority(), 0)

    fun bind(grid: RecyclerView.ViewHolder) {
        val items = items
        when (variant) {
            0 -> {
                require(grid is WidgetStackHolder)
                grid.setItems(items, target as SelectionState)
            }

            else -> {
                // A null height falls back to minWidthPx. For example, heights 120 and null with
                // minWidthPx 80 give 120.
                val height = items.maxOf { it.height ?: it.minWidthPx }
                val itemView = grid.itemView
                val layoutParams = itemView.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = height
                // Assigning the params back, rather than only changing their fields, makes the
                // view request a new layout.
                itemView.layoutParams = layoutParams
            }
        }
    }

    override fun toString(): String = when (variant) {
        0 -> "Pwhsi(i=" + items.joinToString() + ")"
        else -> "Pwphsi(i=" + items.joinToString() + ")"
    }
}
