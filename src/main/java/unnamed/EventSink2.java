/*
 * Sink contract that binds a buffer, reads from an InputSource, takes entries tagged with time,
 * flags, size and offset, and releases a MediaTrack.
 */
package unnamed;

public interface EventSink2 {
    void write(long time, int flags, int size, int offset, PackedKey packedKey);

    void bind(ByteBuffer2 byteBuffer2, int length, int offset);

    int read(InputSource inputSource, int length, boolean allowEnd);

    void release(MediaTrack mediaTrack);
}
