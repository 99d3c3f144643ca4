/*
 * Serializes and deserializes an AirportHeaderResponseObj that holds one nullable string element,
 * photoUrl. A single static descriptor with one element is shared by all calls. Deserialization
 * reads element indices from a composite decoder until it signals the end, then builds the object
 * with a presence mask. Serialization writes that one element, null allowed, between
 * beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportHeaderResponseSerializer implements ClassSerializer {
    @NotNull
    private static final SerialDescriptor descriptor;
    public static final AirportHeaderResponseSerializer INSTANCE = new AirportHeaderResponseSerializer();

    static {
        // INSTANCE is initialised on the earlier line, so it is already set when passed here. The
        // element count of 1 matches the single addElement call, which marks photoUrl as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_airports.api.response.AirportHeaderResponseObj", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("photoUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.Serializer
    public final Serializer[] childSerializers() {
        // Entry 0 pairs with element index 0 and allows null.
        return new Serializer[]{BaseHandle.nullable(StringSerializer.INSTANCE)};
    }

    @Override // unnamed.Deserializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        int i = 0;
        while (z) {
            int h = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop. Any other index but 0 is rejected below with
            // UnknownFieldException.
            if (h == -1) {
                z = false;
            } else {
                if (h != 0) {
                    throw new UnknownFieldException(h);
                }
                // The previously read value is passed in as the old value, so a repeated photoUrl
                // key is decoded again over it.
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                // i is the presence mask handed to the constructor; bit 0 set means photoUrl was
                // read, and input without it leaves i at 0.
                i = 1;
            }
        }
        // endStructure must follow the loop so the decoder closes the structure it opened.
        composite.endStructure(serialDescriptor);
        return new AirportHeaderResponseObj(i, str);
    }

    @Override // unnamed.Deserializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.Serializer
    public final void serialize(ValueEncoder encoder, Object obj) {
        AirportHeaderResponseObj obj2 = (AirportHeaderResponseObj) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, obj2.photoUrl);
        beginStructure.endStructure(serialDescriptor);
    }
}
