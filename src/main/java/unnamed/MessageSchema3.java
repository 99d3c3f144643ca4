/*
 * Declares the operations a schema supplies over untyped message objects: merging, making
 * immutable, initialization checks, creating instances, reading from a stream with an extension
 * lookup, sizing, writing and equality.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema3 {
    void mergeFrom(Object message, Object otherMessage);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    androidx.datastore.preferences.protobuf.f newBuilder();

    void mergeFromStream(Object message, androidx.datastore.preferences.protobuf.d reader, ExtensionLookup extensionRegistry) throws IOException;

    int getSerializedSize(androidx.datastore.preferences.protobuf.f message);

    int getSerializedSizeLite(androidx.datastore.preferences.protobuf.f message);

    void writeTo(Object message, ComponentHolder2 writer);

    boolean equalsMessage(androidx.datastore.preferences.protobuf.f first, androidx.datastore.preferences.protobuf.f second);
}
