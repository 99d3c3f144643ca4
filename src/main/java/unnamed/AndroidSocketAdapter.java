/*
 * Configures TLS sockets through Android's SSLSockets API, which isAvailable accepts from API 29.
 * configureProtocols enables session tickets and sets the ALPN protocol list on the socket, and
 * selectProtocol later reads back the negotiated protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements TlsSocketPlatform {
  @Override public final boolean isSupported(SSLSocket sslSocket) {
    return SSLSockets.isSupportedSocket(sslSocket);
  }

  @Override
  public final boolean isAvailable() {
    PlatformInfo platform = PlatformInfo.INSTANCE;
    return Build.VERSION.SDK_INT >= 29;
  }

  @Override public final String selectProtocol(SSLSocket socket) {
    try {
      String protocol = socket.getApplicationProtocol();
      // An empty string means no protocol was negotiated and null means none is known yet, so both
      // become null.
      return (protocol == null || protocol.equals("")) ? null : protocol;
    } catch (UnsupportedOperationException ignored) {
      return null;
    }
  }

  @Override public final void configureProtocols(SSLSocket sslSocket, String hostname,
      List protocols) throws IOException {
    try {
      // Enable session tickets.
      SSLSockets.setUseSessionTickets(sslSocket, true);

      // Enable ALPN.
      SSLParameters sslParameters = sslSocket.getSSLParameters();
      PlatformInfo platform = PlatformInfo.INSTANCE;

      sslParameters.setApplicationProtocols(
          (String[]) GraphRequestHelper.protocolNames(protocols).toArray(new String[0]));
      // getSSLParameters hands back a copy, so the edited parameters take effect only when set
      // back on the socket.
      sslSocket.setSSLParameters(sslParameters);
    } catch (IllegalArgumentException iae) {
      // An IllegalArgumentException from the ALPN setup is rethrown as IOException, the only
      // failure type this method declares.
      throw new IOException("Android internal error", iae);
    }
  }
}
