/*
 * Implementers supply the Context whose package manager and resources are read.
 */
package app.ui

import android.content.Context

/** What the icon pack list is read for: gives the context whose packages and resources are read. */
interface IconPackHost {
    val context: Context
}
