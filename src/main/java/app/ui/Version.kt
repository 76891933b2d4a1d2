/*
 * Holds a major and minor version, plus an ALPN name helper.
 */
package app.ui

import okhttp3.Protocol

/** A provider version (major.minor). */
class Version(val major: Int, val minor: Int) {
    /**
     * Example: HTTP_1_0, HTTP_1_1 and HTTP_2 give "http/1.1" and "h2".
     */
    companion object {
        /** The ALPN names of the protocols; HTTP/1.0 has none and is left out. */
        @JvmStatic
        fun toProtocolNames(protocols: List<Protocol>): List<String> =
            protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
    }
}
