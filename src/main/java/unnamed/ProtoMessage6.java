/*
 * Base for self-serializing messages: toByteArray sizes a buffer from getSerializedSize, lets
 * writeTo fill it, and checks that the writer ended exactly at the end.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfa;

import java.io.IOException;

public abstract class ProtoMessage6 {
    /**
     * Transient, so Java object serialization does not write it.
     */
    protected transient int memoizedSize;

    public final byte[] toByteArray() {
        try {
            int size = getSerializedSize();
            byte[] buffer = new byte[size];
            ProtoWriter writer = new ProtoWriter(buffer, size);
            writeTo(writer);
            // Any difference between the expected size and the writer's final position fails,
            // rather than returning a buffer with unwritten bytes.
            if (size - writer.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return buffer;
        } catch (IOException e) {
            Class cls = getClass();
            // The IOException is wrapped in an unchecked exception, so callers of toByteArray need
            // not declare it.
            throw new RuntimeException(StringBuilderHelpers.buildTriple("Serializing ", cls.getName(), " to a byte array threw an IOException (should never happen)."), e);
        }
    }

    public abstract void writeTo(ProtoWriter writer) throws zzfa;

    public abstract int mergeFrom(MessageSchema4 unknownFieldSchema);

    public abstract int getSerializedSize();
}
