/*
 * Reads and writes a five-field record with kotlinx.serialization and builds SafetyStatusDto
 * objects. The static block creates the shared descriptor, and every method addresses fields by
 * its indices 0 to 4. All five elements are non-optional, yet every child serializer accepts null.
 * As a result, serialize writes every field, including nulls, and deserialize marks each field it
 * reads in a bitmask passed to the constructor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class DelayPredictResponseSerializer implements GeneratedSerializer {
    public static final DelayPredictResponseSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        DelayPredictResponseSerializer instance = new DelayPredictResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.DelayPredictResponseObj", instance, 5);
        // false marks each element as non-optional. Together with the nullable serializers, this
        // means a field must appear but may carry null.
        serialDescriptor.addElement("state", false);
        serialDescriptor.addElement("predictStartsAt", false);
        serialDescriptor.addElement("prediction", false);
        serialDescriptor.addElement("reason", false);
        serialDescriptor.addElement("updatedAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices. Each entry is nullable, so null is
        // valid for every field.
        KSerializer[] serializers = new KSerializer[5];
        serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[1] = BuiltinSerializersKt.getNullable(ZonedDateTimeSerializer.INSTANCE);
        serializers[2] = BuiltinSerializersKt.getNullable(PredictionResponseSerializer.INSTANCE);
        serializers[3] = BuiltinSerializersKt.getNullable(ReasonResponseSerializer.INSTANCE);
        serializers[4] = BuiltinSerializersKt.getNullable(ZonedDateTimeSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DelayPredictResponseSerializer.descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor);
        // i gets bit 0x1 for state, 0x2 for predictStartsAt, 0x4 for prediction, 0x8 for reason
        // and 0x10 for updatedAt. When all five are present the mask is 0x1F, which is 31.
        int i = 0;
        String string = null;
        ZonedDateTime zonedDateTime = null;
        SafetyStatusDto.WarningDto warningDto = null;
        SafetyStatusDto.AlertDto alertDto = null;
        ZonedDateTime zonedDateTime2 = null;
        boolean decoding = true;
        while (decoding) {
            int elementIndex = c.decodeElementIndex(descriptor);
            switch (elementIndex) {
                // break leaves only the switch; the loop then stops because decoding is now false.
                // The other cases use continue to go straight to the next index.
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    string = (String) c.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, string);
                    i |= 0x1;
                    continue;
                }
                case 1: {
                    zonedDateTime = (ZonedDateTime) c.decodeNullableSerializableElement(descriptor, 1, ZonedDateTimeSerializer.INSTANCE, zonedDateTime);
                    i |= 0x2;
                    continue;
                }
                case 2: {
                    // Index 2 uses PredictionResponseSerializer and yields a WarningDto, while
                    // index 3 uses ReasonResponseSerializer and yields an AlertDto. Each
                    // serializer must stay paired with its index.
                    warningDto = (SafetyStatusDto.WarningDto) c.decodeNullableSerializableElement(descriptor, 2, PredictionResponseSerializer.INSTANCE, warningDto);
                    i |= 0x4;
                    continue;
                }
                case 3: {
                    alertDto = (SafetyStatusDto.AlertDto) c.decodeNullableSerializableElement(descriptor, 3, ReasonResponseSerializer.INSTANCE, alertDto);
                    i |= 0x8;
                    continue;
                }
                case 4: {
                    zonedDateTime2 = (ZonedDateTime) c.decodeNullableSerializableElement(descriptor, 4, ZonedDateTimeSerializer.INSTANCE, zonedDateTime2);
                    i |= 0x10;
                    continue;
                }
                default: {
                    // Any index outside -1 to 4 aborts decoding.
                    throw new UnknownFieldException(elementIndex);
                }
            }
        }
        c.endStructure(descriptor);
        return new SafetyStatusDto(i, string, zonedDateTime, warningDto, alertDto, zonedDateTime2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SafetyStatusDto safetyStatusDto = (SafetyStatusDto) value;
        SerialDescriptor descriptor = DelayPredictResponseSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Every element is written even when it is null, so the output always carries all five
        // fields, as the non-optional descriptor expects.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, safetyStatusDto.status);
        // One serializer instance is reused for the two timestamps, startedAt at index 1 and
        // updatedAt at index 4.
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor, 1, zonedDateTimeSerializer, safetyStatusDto.startedAt);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, PredictionResponseSerializer.INSTANCE, safetyStatusDto.warning);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, ReasonResponseSerializer.INSTANCE, safetyStatusDto.lock);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, zonedDateTimeSerializer, safetyStatusDto.updatedAt);
        beginStructure.endStructure(descriptor);
    }
}
