/*
 * Serializes the session token and the return URL into a JSON object string with the keys session
 * and returnUrl. A null value becomes a JSON null rather than leaving the key out.
 */
package app.ui

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Body of a backend call made for the signed-in session; returnUrl is where the user is sent back to. */
class SessionRequest(val session: String?, val returnUrl: String?) : JsonBody {
    override fun toJson(): String = buildJsonObject {
        put("session", session)
        put("returnUrl", returnUrl)
    }.toString()
}
