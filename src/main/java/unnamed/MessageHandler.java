/*
 * Abstracts how one protobuf message type is handled: creating instances, parsing and merging
 * input, serializing with a size step, and comparing or hashing by value. Some methods take the
 * typed message and others take an Object, and callers pass the message itself in both cases.
 */
package unnamed;

public interface MessageHandler {
    boolean equalsOf(androidx.glance.appwidget.protobuf.f message, androidx.glance.appwidget.protobuf.f other);

    int hashOf(androidx.glance.appwidget.protobuf.f message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    androidx.glance.appwidget.protobuf.f newInstance();

    void readFrom(Object message, androidx.glance.appwidget.protobuf.d reader, ExtensionTable extensions);

    int sizeOf(androidx.glance.appwidget.protobuf.f message);

    void writeTo(Object message, CompositeAdapter writer);
}
