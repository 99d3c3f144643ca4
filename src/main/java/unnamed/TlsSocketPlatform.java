/*
 * Four TLS socket hooks: a per-socket support check, a general availability check, a per-socket
 * String protocol lookup, and protocol setup with a hostname.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketPlatform {
    boolean isSupported(SSLSocket sslSocket);

    boolean isAvailable();

    String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}
