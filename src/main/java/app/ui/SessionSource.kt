/*
 * Has a single method, so a lambda can stand in as the session supplier.
 */
package app.ui

/** Gives the signed-in account's session token, or null when nobody is signed in. */
fun interface SessionSource {
    fun session(): String?
}
