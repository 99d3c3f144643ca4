/*
 * Decides support per SSLSocket and creates a b9h for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean isSupported(SSLSocket sslSocket);

    b9h create(SSLSocket sslSocket) throws NoSuchMethodException;
}
