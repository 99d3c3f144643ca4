/*
 * Receives UDP datagrams on a socket bound to the host and port of the DataSpec URI, and joins the
 * multicast group when that address is multicast. open sets an 8-second receive timeout and
 * reports an unknown length. read hands out one datagram across as many calls as the caller's
 * buffer size needs and never mixes two packets in one call. close leaves the group, closes the
 * socket, and ends the transfer only if open succeeded.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends DataSourceBase {
    public final byte[] packetBuffer;
    public final int socketTimeoutMs;
    public final DatagramPacket packet;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public Uri uri;
    public int packetRemaining;
    public boolean opened;

    public UdpDataSource() {
        super(true);
        this.socketTimeoutMs = 8 * 1000;
        // A datagram longer than 2000 bytes is cut to fit the packet, following DatagramPacket
        // semantics.
        this.packetBuffer = new byte[2000];
        this.packet = new DatagramPacket(packetBuffer, 0, 2000);
    }

    @Override
    public long open(DataSpec dataSpec) throws UdpDataSource$UdpDataSourceException {
        uri = dataSpec.uri;
        String host = uri.getHost();
        // Throws NullPointerException when the URI has no host, before any socket work starts.
        host.getClass();
        int port = uri.getPort();
        // Initialization is reported before the name lookup, so listeners see the attempt even if
        // it fails.
        onTransferInitializing();

        try {
            address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }

            socket.setSoTimeout(socketTimeoutMs);
        } catch (SecurityException e) {
            // A SecurityException maps to code 2006 and any other I/O failure to 2001.
            throw new UdpDataSource$UdpDataSourceException(2006, e);
        } catch (IOException e) {
            throw new UdpDataSource$UdpDataSourceException(2001, e);
        }

        // opened is set only after the socket is ready, so close reports the end of a transfer
        // only for a successful open.
        opened = true;
        onTransferStarted(dataSpec);
        // -1 reports an unknown length, since a UDP stream has no fixed size.
        return -1;
    }

    @Override
    public void close() {
        uri = null;

        // The group is left before the socket closes; a failure to leave is ignored so the socket
        // is still released.
        if (multicastSocket != null) {
            try {
                InetAddress address = this.address;
                address.getClass();
                multicastSocket.leaveGroup(address);
            } catch (IOException ignored) {
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        address = null;
        packetRemaining = 0;

        if (opened) {
            opened = false;
            onTransferEnded();
        }
    }

    @Override
    public int read(byte[] target, int targetOffset, int maxLength)
            throws UdpDataSource$UdpDataSourceException {
        // A zero-length request returns without touching the socket.
        if (maxLength == 0) {
            return 0;
        }
        // A new datagram is received only when the previous one is fully consumed. receive blocks
        // for up to the 8-second timeout, and a timeout becomes code 2002.
        if (packetRemaining == 0) {
            try {
                DatagramSocket socket = this.socket;
                socket.getClass();
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSource$UdpDataSourceException(2002, e);
            } catch (IOException e) {
                throw new UdpDataSource$UdpDataSourceException(2001, e);
            }

            packetRemaining = packet.getLength();
            // Bytes are counted once per datagram, when it arrives, not once per read call.
            onBytesTransferred(packetRemaining);
        }

        // Locates the unread data. A 1316-byte packet read with maxLength 1000 gives 1000 bytes
        // from offset 0, then 316 bytes from offset 1000 on the next call.
        int packetOffset = packet.getLength() - packetRemaining;
        int bytesToRead = Math.min(packetRemaining, maxLength);
        System.arraycopy(packetBuffer, packetOffset, target, targetOffset, bytesToRead);
        packetRemaining -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
