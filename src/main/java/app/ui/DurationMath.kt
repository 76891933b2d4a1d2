package app.ui

import kotlin.time.Duration
import kotlin.time.DurationUnit

// Kotlin Duration helpers for Java callers (a Duration is its raw long there).
object DurationMath {
    // The base the callers read (unused by them).
    @JvmField val baseValue: Int = 0

    // Whole units of the duration, rounded toward zero (Duration.toLong).
    @JvmStatic @JvmName("toWholeUnits")
    fun toWholeUnits(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
}
