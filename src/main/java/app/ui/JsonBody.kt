/*
 * Implementers return the complete JSON text of the body from toJson.
 */
package app.ui

/** A request body sent as JSON. */
interface JsonBody {
    fun toJson(): String
}
