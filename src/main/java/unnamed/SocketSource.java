/*
 * Reads bytes from a socket's input stream into a segmented buffer sink, wrapping each blocking
 * call in a SocketTimeoutCloser. read fills the sink's writable tail segment in place and advances
 * its limit and the sink's size. close shuts down input or closes the socket, depending on an
 * atomic state shared through the connection holder. Each enter on the timeout is paired with
 * exit, and an exit that returns true turns the outcome into a timeout exception. Checked
 * exceptions leave both methods undeclared through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class SocketSource implements ByteSource {
    public final InputStream input;
    public final SessionHolder4 connection;
    public final SocketTimeoutCloser timeout;

    /**
     * The connection's primary object must be a Socket; its input stream and a timeout bound to it
     * are captured once, here.
     */
    public SocketSource(SessionHolder4 connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.primary;
        this.input = socket.getInputStream();
        this.timeout = new SocketTimeoutCloser(socket);
    }

    @Override
    public final void close() {
        try {
            SessionHolder4 connectionHandler = this.connection;
            SocketTimeoutCloser timeout = this.timeout;
            timeout.enter();
            alreadyClosed: {
                inputShutDown: {
                    try {
                        try {
                            AtomicInteger connectionHandlerState = (AtomicInteger) connectionHandler.secondary;
                            Socket socket = (Socket) connectionHandler.primary;
                            // The state is swapped to 2, and the old value decides the action: 0
                            // does nothing, 3 closes the whole socket, and any other value shuts
                            // down input only.
                            int previousState = FileRenderHelper.exchangeState(connectionHandlerState, 2);
                            if (previousState == 0) {
                                break alreadyClosed;
                            }
                            if (previousState != 3) {
                                // A closed socket, or input that is already shut down, needs no
                                // further action.
                                if (socket.isClosed() || socket.isInputShutdown()) {
                                    break inputShutDown;
                                }

                                try {
                                    socket.shutdownInput();
                                } catch (UnsupportedOperationException e) {
                                    this.input.close();
                                }
                            } else {
                                socket.close();
                            }

                            Unit result = Unit.INSTANCE;
                        } catch (IOException e) {
                            // If the timeout fired while the IO failed, the failure is reported as
                            // a timeout exception wrapping the cause.
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }

                    // A timeout that fired even though the call succeeded still fails with a
                    // timeout exception.
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException((IOException) null);
                    }
                    return;
                }

                timeout.exit();
                return;
            }

            timeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(BufferSink sink, long byteCount) {
        try {
            // A count of zero reads nothing and returns 0 without touching the socket; a negative
            // count is rejected.
            if (byteCount == 0L) {
                return 0L;
            } else if (byteCount < 0L) {
                String prefix = "byteCount < 0: ";
                String message = prefix + byteCount;
                throw new IllegalArgumentException(message.toString());
            } else {
                SocketTimeoutCloser timeout = this.timeout;
                // Fails before reading if the deadline has already passed.
                timeout.throwIfReached();
                // Gets a tail segment with room for at least one byte.
                Segment tail = sink.writableSegment(1);

                int bytesRead;
                try {
                    // Reads no more than the space left in the segment: with a limit of 8000, at
                    // most 192 bytes, even when more are requested.
                    int maxToCopy = (int) Math.min(byteCount, (long) (8192 - tail.limit));
                    timeout.enter();

                    try {
                        try {
                            bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }

                    if (timeout.exit()) {
                        throw timeout.newTimeoutException((IOException) null);
                    }
                } catch (AssertionError error) {
                    // Some socket failures arrive as AssertionError; those recognised by
                    // isAndroidSocketError are rethrown as IOException, and any others propagate
                    // unchanged.
                    if (!SocketErrors.isAndroidSocketError(error)) {
                        throw error;
                    }

                    throw new IOException(error);
                }

                // At end of stream, a tail segment that received no data is unlinked from the sink
                // and returned to the pool before -1 is returned.
                if (bytesRead == -1) {
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }

                    return -1L;
                } else {
                    // The bytes went straight into the segment's array, so only its limit and the
                    // sink's size need to advance.
                    tail.limit += bytesRead;
                    sink.size += (long) bytesRead;
                    return (long) bytesRead;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        Socket socket = (Socket) this.connection.primary;
        return "source(" + socket + ")";
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
