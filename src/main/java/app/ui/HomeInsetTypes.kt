/*
 * Pure aliases: each name is the same type as its AndroidX target, so values pass between the two
 * names without conversion.
 */
package app.ui

// Renamed AndroidX types used by the home screen.
typealias ConstraintParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
typealias ViewInsets = androidx.core.view.WindowInsetsCompat
typealias InsetValues = androidx.core.graphics.Insets
typealias WindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
