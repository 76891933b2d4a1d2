/*
 * Rows are ordered through Comparable and compareItem. isSticky is the only var, so stickiness may
 * change while every other property stays read-only.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

// A row of a home list: the edge taking the list padding, whether it sticks, how it is sized, extra spacing,
// its order among rows, and how it binds its view.
interface SortableRow : Comparable<SortableRow> {
    val paddingEdge: PaddingEdge
    var isSticky: Boolean
    val sizeUnit: WidgetDefaults
    val extraSpacing: Int

    fun compareItem(other: SortableRow): Int

    fun bind(holder: RecyclerView.ViewHolder)
}
