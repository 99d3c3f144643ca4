/*
 * Detects at class load whether the BouncyCastle JSSE provider class is present, then reads and
 * sets ALPN protocols on BCSSLSocket instances. The detection result is cached in bcAvailable and
 * returned by b(). d applies protocols only when a(socket) is true.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnHelper implements b9h {
    public static final ed2 sslHelper = new ed2();
    public static final boolean bcAvailable;

    static {
        boolean available = false;
        try {
            // Passing false for initialize only checks that the class exists. A
            // ClassNotFoundException leaves bcAvailable false.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, fd2.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException ignored) {
        }
        bcAvailable = available;
    }

    @Override
    public final boolean a(SSLSocket socket) {
        return false;
    }

    @Override
    public final boolean b() {
        return bcAvailable;
    }

    @Override
    public final String c(SSLSocket socket) {
        // The cast requires the socket to be a BCSSLSocket; any other SSLSocket fails with
        // ClassCastException.
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // A null or empty negotiated protocol is reported as null.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final void d(SSLSocket socket, String hostname, List list) {
        if (a(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            f6e platform = f6e.a;
            // The protocol list passes through uh0.h and is copied into a String array. The
            // changed parameters are then written back with setParameters.
            List names = uh0.h(list);
            parameters.setApplicationProtocols((String[]) names.toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}
