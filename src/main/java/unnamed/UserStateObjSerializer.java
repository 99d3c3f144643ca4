/*
 * Converts FlightDetailsTimelineObj.UserStateObj to and from a one-element structure whose only
 * field, skipped, is a nullable Boolean. The descriptor is built once in the static block and
 * shared by decoding and encoding. Index 0 in both matches the single element added there.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStateObjSerializer implements GeneratedSerializer {
    public static final UserStateObjSerializer INSTANCE = new UserStateObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.FlightDetailsTimelineObj.UserStateObj", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("skipped", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public UserStateObjSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The Boolean serializer is wrapped as nullable so that skipped may be null.
        return new KSerializer[]{BaseHandle.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Boolean skipped = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = decoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Passes the earlier value as the old one. A field decoded as null still sets bit
                // 0, so the constructor gets seen 1 with null, while a missing field gives seen 0
                // with null.
                skipped = (Boolean) decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, skipped);
                seen |= 1;
            }
        }
        decoderBeginStructure.endStructure(serialDescriptor);
        return new FlightDetailsTimelineObj.UserStateObj(seen, skipped);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FlightDetailsTimelineObj.UserStateObj userState = (FlightDetailsTimelineObj.UserStateObj) value;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The nullable encoder accepts a null skipped, using the same Boolean serializer as
        // decoding.
        encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, userState.skipped);
        encoderBeginStructure.e();
    }
}
