/*
 * contains includes both ends; clamp uses coerceIn, which throws when min is greater than max.
 */
package app.ui

/** A closed range of doubles, from [min] to [max]. */
class Range(@JvmField val min: Double, @JvmField val max: Double) {
    operator fun contains(value: Double): Boolean = value in min..max

    fun clamp(value: Double): Double = value.coerceIn(min, max)
}
