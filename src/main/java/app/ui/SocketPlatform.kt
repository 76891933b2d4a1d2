/*
 * A contract for per-provider TLS socket handling. Callers check isSupported, ask isConscrypt
 * whether a socket belongs to this adapter, configure it before the handshake and read the chosen
 * protocol afterwards.
 */
package app.ui

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/** TLS set-up for the sockets of one security provider (as OkHttp's SocketAdapter). */
interface SocketPlatform {
    fun isSupported(): Boolean

    /** Whether this adapter handles the socket. */
    fun isConscrypt(sslSocket: SSLSocket): Boolean

    /** The ALPN protocol the handshake chose, or null. */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    /** Turns on session tickets, SNI and ALPN for the socket. */
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
