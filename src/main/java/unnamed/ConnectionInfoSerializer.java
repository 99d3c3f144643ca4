/*
 * kotlinx.serialization serializer for ConnectionInfo, a five-element structure of id, client
 * type, name, connection time and last-use time. The static block builds one shared descriptor
 * that names the elements in index order. childSerializers, deserialize and serialize all rely on
 * that same order, 0 to 4. The client-type serializer comes from slot 1 of ConnectionInfo's lazy
 * serializer array in all three places, so the slot and the index must stay aligned. Name and both
 * timestamps use the nullable encode and decode calls, while id and client type use the non-null
 * ones.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ConnectionInfoSerializer implements GeneratedSerializer {
    public static final ConnectionInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        ConnectionInfoSerializer connectionInfoSerializer = new ConnectionInfoSerializer();
        INSTANCE = connectionInfoSerializer;
        // The 5 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.connections.ConnectionInfo", connectionInfoSerializer, 5);
        // The false argument marks each element as non-optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("clientType", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("connectedAt", false);
        pluginGeneratedSerialDescriptor.addElement("lastUsedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazyValueArr = ConnectionInfo.lazyTypeSerializers;
        // Array positions match element indices; positions 2 to 4 are wrapped, matching the
        // nullable calls used for those indices in deserialize and serialize.
        return new Serializer[]{StringSerializer.INSTANCE, (Serializer) lazyValueArr[1].getValue(), BaseHandle.wrapForSerialization(StringSerializer.INSTANCE), BaseHandle.wrapForSerialization(ZonedDateTimeSerializer.INSTANCE), BaseHandle.wrapForSerialization(ZonedDateTimeSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConnectionInfoSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazyValue[] lazyValueArr = ConnectionInfo.lazyTypeSerializers;
        // bitmask of the elements that were read
        int seenFields = 0;
        String id = null;
        ClientType clientType = null;
        String name = null;
        ZonedDateTime connectedAt = null;
        ZonedDateTime lastUsedAt = null;
        // Stays 1 until the decoder reports -1, which means no more elements.
        int decoding = 1;
        while (decoding != 0) {
            // Elements may arrive in any order; each index stores into its own local and sets its
            // own bit.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex == 4) {
                                    // The previous value is passed in so that a repeated element
                                    // is decoded against it.
                                    lastUsedAt = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(descriptor, 4, ZonedDateTimeSerializer.INSTANCE, lastUsedAt);
                                    seenFields |= 16;
                                } else {
                                    // An index outside 0 to 4 means the input does not match the
                                    // descriptor, so decoding aborts.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                            } else {
                                connectedAt = (ZonedDateTime) beginStructure.decodeNullableSerializableElement(descriptor, 3, ZonedDateTimeSerializer.INSTANCE, connectedAt);
                                seenFields |= 8;
                            }
                        } else {
                            name = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                            seenFields |= 4;
                        }
                    } else {
                        clientType = (ClientType) beginStructure.decodeSerializableElement(descriptor, 1, (Serializer) lazyValueArr[1].getValue(), clientType);
                        seenFields |= 2;
                    }
                } else {
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask tells the constructor which fields were present; for example, input with only
        // id and clientType gives 1 | 2 = 3 and leaves the other three null.
        return new ConnectionInfo(seenFields, id, clientType, name, connectedAt, lastUsedAt);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = valueEncoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = ConnectionInfo.lazyTypeSerializers;
        // Every element is written each time, in index order; a null name or timestamp goes
        // through the nullable variants.
        beginStructure.encodeStringElement(descriptor2, 0, connectionInfo.id);
        beginStructure.encodeSerializableElement(descriptor2, 1, (Serializer) lazyValueArr[1].getValue(), connectionInfo.clientType);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, connectionInfo.name);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, ZonedDateTimeSerializer.INSTANCE, connectionInfo.connectedAt);
        beginStructure.encodeNullableSerializableElement(descriptor2, 4, ZonedDateTimeSerializer.INSTANCE, connectionInfo.lastUsedAt);
        // Pairs with the beginStructure call above to close the encoded object.
        beginStructure.endStructure(descriptor2);
    }
}
