/*
 * A list row with a fixed pixel height. Binding resizes the row's view to that height, and two
 * rows count as the same item only if the base check passes and their heights match. Both ordering
 * methods use one shared comparison, and the row always reports itself as sticky.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

open class FixedHeightItem @JvmOverloads constructor(
      @JvmField val height: Int,
      viewType: Int = 1,
      id: Long = IdGenerator.nextId.getAndIncrement(),
) : ViewState(viewType, id), SortableRow {

      override val paddingEdge: PaddingEdge = PaddingEdge.PADDING_TOP

      /**
       * The setter discards every write, so this property always reads true.
       */
      final override var isSticky: Boolean = true
            get() = field
            set(value) {}

      final override val sizeUnit: WidgetDefaults
            get() = WidgetDefaults.FIXED

      override val extraSpacing: Int
            get() = 0

      /**
       * Uses the same comparison as compareTo, so the two orderings cannot disagree.
       */
      final override fun compareItem(other: SortableRow): Int =
            CommonUtils.compareWorkSpecs(this, other)

      final override fun compareTo(other: SortableRow): Int =
            CommonUtils.compareWorkSpecs(this, other)

      final override fun isSelectable(): Boolean =
            super.isSelectable()

      override fun bind(holder: RecyclerView.ViewHolder) {
            holder.apply {
                  // Compares against the laid-out height and reassigns layout params only on a
                  // mismatch. This avoids a needless layout request on each bind.
                  if (itemView.height != height) {
                        itemView.layoutParams.apply {
                              height = this@FixedHeightItem.height
                              // Reassigning the params object makes the view request a new layout;
                              // changing its height field alone does not.
                              itemView.layoutParams = this
                        }
                  }
            }
      }

      override fun isSameItem(other: ViewState): Boolean {
            // Throws IllegalArgumentException when the other state is a different row type.
            require(other is FixedHeightItem)

            return super.isSameItem(other) && height == other.height
      }

      override fun toString(): String =
            "Phsi()"
}
