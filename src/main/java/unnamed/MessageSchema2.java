/*
 * Declares what a schema does with message objects: merging, making immutable, checking
 * initialization, creating, parsing input with a registry holder, sizing and comparing.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {

    void mergeFrom(Object target, Object descriptor);

    void makeImmutable(Object descriptor);

    boolean isInitialized(Object descriptor);

    com.google.protobuf.e newInstance();

    void parseFrom(Object target, com.google.protobuf.d input, ExtensionRegistryHolder reader) throws IOException;

    int getSerializedSize(com.google.protobuf.e target);

    boolean equalsMessage(com.google.protobuf.e a, com.google.protobuf.e b);
}
