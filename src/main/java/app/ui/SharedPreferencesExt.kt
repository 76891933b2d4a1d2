/*
 * apply changes memory at once and writes to disk in the background, so no failure is reported.
 */
package app.ui

import android.content.SharedPreferences

// SharedPreferences writes as the Kotlin files call them: each one is applied at once.
fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
