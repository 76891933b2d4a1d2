package app.ui

import android.content.Context

// Kotlin form of PreferenceWriter.showToast: shows a toast with the string resId.
fun Context.showToast(resId: Int, source: Any?, length: Int) = PreferenceWriter.showToast(this, resId, source, length)
