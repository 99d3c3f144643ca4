/*
 * Converts the aircraft model record (nullable id, nullable name, edit flag) to and from
 * kotlinx.serialization's structured form. Both directions use the shared static descriptor. The
 * descriptor lists the three elements in the same order as the indices used by childSerializers,
 * deserialize and serialize, so those four places must change together. Decoding accepts fields in
 * whatever order the decoder reports them and records which ones arrived in a bitmask passed to
 * the model's constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AircraftModelSerializer implements ClassSerializer {
    public static final AircraftModelSerializer INSTANCE = new AircraftModelSerializer();

    @Override
    public final Serializer[] childSerializers() {
        // Elements 0 and 1 may be null, so their serializers are wrapped as nullable; element 2 is
        // a plain boolean.
        Serializer idSerializer = BaseHandle.nullable(LongSerializer.INSTANCE);
        Serializer nameSerializer = BaseHandle.nullable(StringSerializer.INSTANCE);
        return new Serializer[]{idSerializer, nameSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        boolean canEdit = false;
        // Bits 1, 2 and 4 mark elements 0, 1 and 2 as seen; for example, input holding only name
        // and canEdit gives a mask of 6.
        int mask = 0;
        Object id, name;
        name = null;
        id = null;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (reading) {
            // An index of -1 ends the loop; any index above 2 is rejected with
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The id decoded so far is passed back as the previous value for this element.
                    id = composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                    mask |= 1;
                    break;
                case 1:
                    name = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                    break;
                case 2:
                    canEdit = composite.decodeBooleanElement(descriptor, 2);
                    mask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure is called once the loop has consumed every element, before the model is
        // built.
        composite.endStructure(descriptor);
        return new AircraftDetailsInfo2.Model(mask, (Long) id, (String) name, canEdit);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AircraftDetailsInfo2.Model model = (AircraftDetailsInfo2.Model) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements are written in index order, matching the descriptor.
        composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, model.id);
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, model.name);
        composite.encodeBooleanElement(descriptor, 2, model.canEdit);
        composite.e();
    }

    @NotNull
    private static final SerialDescriptor descriptor;
    static {
        // This runs in the static block after INSTANCE is assigned, because the descriptor takes
        // INSTANCE as its owning serializer; each of the three elements is added with false as its
        // second argument.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.BaseAircraftDetailsInfo.Model", INSTANCE, 3);
        generated.addElement("id", false);
        generated.addElement("name", false);
        generated.addElement("canEdit", false);
        descriptor = generated;
    }

}
