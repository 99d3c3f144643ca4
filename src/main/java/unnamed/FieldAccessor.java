/*
 * Per-message-type operations: create an instance, merge fields from another message, a coded
 * stream or a byte range, write and size a message, check initialization, freeze it, and compare
 * or hash messages.
 */
package unnamed;

import java.io.IOException;

public interface FieldAccessor {
    WrappedBuffer newInstance();

    void makeImmutable(Object object);

    void copyFields(Object target, Object source);

    int getSerializedSize(SerializedSizer buffer);

    boolean isInitialized(Object object);

    void writeTo(Object object, ClientHolder byteBufferWriter) throws IOException;

    void mergeFrom(Object message, CodedInput codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    void mergeFromBytes(
            Object message, byte[] data, int position, int limit, ParseOptions registers);

    int hashCodeOf(WrappedBuffer message);

    boolean equalsMessages(WrappedBuffer first, WrappedBuffer second);
}
