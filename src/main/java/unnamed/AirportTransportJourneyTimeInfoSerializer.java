/*
 * Serializer for a journey-time value made of a required int minMinutes and a nullable Integer
 * maxMinutes. The static descriptor names the two elements in order, and both deserialize and
 * serialize address them by index 0 and 1. deserialize loops over element indices in whatever
 * order the decoder gives, records each field that arrives in a bit mask, and passes that mask to
 * the value's constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTransportJourneyTimeInfoSerializer implements ClassSerializer {

    public static final AirportTransportJourneyTimeInfoSerializer INSTANCE = new AirportTransportJourneyTimeInfoSerializer();
    @NotNull private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportTransportJourneyTimeInfo", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("minMinutes", false);
        pluginGeneratedSerialDescriptor.addElement("maxMinutes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index 0 uses the plain int serializer; index 1 wraps the same serializer for the
        // nullable maxMinutes element.
        return new Serializer[]{intSerializer, BaseHandle.wrapForSerialization(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Integer maxMinutes = null;
        boolean decoding = true;
        // Bit 1 marks minMinutes, bit 2 maxMinutes; for example, both present gives 3 and only
        // minMinutes gives 1.
        int seenMask = 0;
        int minMinutes = 0;

        while(decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // -1 from decodeElementIndex means no elements remain, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    minMinutes = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    maxMinutes = (Integer)composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, maxMinutes);
                    seenMask |= 2;
                    break;
                default:
                    // Any index outside the descriptor's two elements is rejected.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // Fields never seen keep 0 and null, and the mask tells the constructor which ones were
        // set.
        return new AirportTransportJourneyTimeInfo(seenMask, minMinutes, maxMinutes);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        AirportTransportJourneyTimeInfo info = (AirportTransportJourneyTimeInfo)value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeIntElement(descriptor, 0, info.minMinutes);
        // maxMinutes may be null, so it is written through the nullable path.
        composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, info.maxMinutes);
        composite.endStructure(descriptor);
    }
}
