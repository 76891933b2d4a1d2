/*
 * Implements SocketPlatform over Conscrypt, reporting support through SupportFlags.available and
 * acting only on sockets Conscrypt recognizes. When configuring TLS it turns on session tickets
 * and sets the application protocol names, and later it reads the negotiated protocol back.
 */
package app.ui

import okhttp3.Protocol
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketPlatform {

  companion object {
    val version = Version(18, 0)

    val fallbackPlatform = FallbackPlatform()
  }

  override fun isSupported(): Boolean {
    return SupportFlags.available
  }

  override fun isConscrypt(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Sockets that are not Conscrypt sockets yield null without calling into Conscrypt.
    return if (!isConscrypt(sslSocket)) {
      null
    } else {
      Conscrypt.getApplicationProtocol(sslSocket)
    }
  }

  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (isConscrypt(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(sslSocket, Version.toProtocolNames(protocols).toTypedArray())
    }
  }
}
