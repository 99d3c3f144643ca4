/*
 * Contract for a sink that consumes reader data into a packet output per track, handles errors by
 * type and releases its resources.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface PacketSink {

  void consume(ReaderData data, PacketOutput output, TrackIdInfo trackId);

  void handleError(int errorType, ByteBuffer2 buffer) throws ParserException;

  void release();
}
