/*
 * settings rebuilds the URL on each read from baseUrl plus every added segment, in order; reading
 * does not clear the segments.
 */
package app.ui

import dralalio.launcher.util.exception.ServerUnreachableException
import okhttp3.HttpUrl

/**
 * Builds the URL of a purchase backend call: the backend's base URL followed by the added path
 * segments. external marks calls of the external-purchase API. Without a base URL the backend is
 * unreachable.
 */
class PurchaseConfigBuilder(private val baseUrl: HttpUrl? = null) {
    var external: Boolean = false
    private val segments = ArrayList<String>()

    fun addSegment(segment: String) {
        segments.add(segment)
    }

    val settings: HttpUrl
        get() {
            val base = baseUrl ?: throw ServerUnreachableException("No purchase server set", null)
            val builder = base.newBuilder()
            for (segment in segments) {
                // OkHttp's addPathSegment encodes each segment, so a segment containing a slash
                // stays a single path segment.
                builder.addPathSegment(segment)
            }
            return builder.build()
        }
}
