package app.ui

import android.view.View
import android.view.ViewGroup

class EqualHeightAction : TaskTarget, ViewState {

    // 0: the items are bound into a GroupItemEditor, 1: the row takes the height of its tallest item
    private val variant: Int
    val group: IconItem
    private val items: List<ResizableWidget>
    private val target: Any

    constructor(
        group: IconItem,
        items: List<ResizableWidget>,
        target: ActionCallback,
    ) : super(23, 412316860428L) {
        variant = 1
        this.group = group
        this.items = items
        this.target = target
        // An empty list is rejected here because later steps read the first item and the largest
        // height.
        require(items.isNotEmpty())
    }

    constructor(
        group: IconItem,
        items: List<ResizableWidget>,
        target: ItemListener,
    ) : super(20, 412316860427L) {
        variant = 0
        this.group = group
        this.items = items
        this.target = target
        require(items.isNotEmpty())
    }

    override fun perform(
        divider: Dividers,
        grid: GroupEditor,
        view: View,
    ): Boolean = when (variant) {
        0 -> {
            // Variant 0 looks up the clicked item through the editor, so the grid passed in must
            // be a GroupItemEditor.
            require(grid is GroupItemEditor)
            grid.findItemForView(view)?.let {
                Events.dispatch(
                    divider,
                    ItemClickEvent(
                        group, it
                    )
                )
                true
            } ?: false
        }

        else -> {
            Events.dispatch(
                divider,
                ItemClickEvent(
                    group, items.first() as IconItem
                )
            )
            true
        }
    }

    override fun afterAction(k: ActionContext, r: GroupEditor, view: View) {
        when (variant) {
            1 -> {
                (target as ActionCallback).onAction()
            }

            else -> {}
        }
    }

    override fun priority(): Int = 0

    override fun compareTo(other: TaskTarget): Int = ItemOrder.compare(this, other)

    override val size = FixedItemSpec(ItemType.WIDGET)

    override fun applyHeight(grid: GroupEditor) {
        val items = items
        when (variant) {
            0 -> {
                require(grid is GroupItemEditor)
                grid.setItems(items, target as ItemListener)
            }

            else -> {
                // Each item counts with its fixed height when one is set, else its default; the
                // row gets the largest, so with heights 40, 56 and 48 the row becomes 56.
                val height = items.maxOf { it.fixedHeight ?: it.defaultHeight() }
                val itemView = grid.view
                val layoutParams = itemView.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = height
                // The params are assigned back so the view sees the new height; editing the object
                // alone does not request a layout.
                itemView.layoutParams = layoutParams
            }
        }
    }

    override fun toString(): String = when (variant) {
        0 -> "Pwhsi(i=" + items.joinToString() + ")"
        else -> "Pwphsi(i=" + items.joinToString() + ")"
    }
}
