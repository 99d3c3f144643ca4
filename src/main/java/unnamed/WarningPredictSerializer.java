/*
 * Converts a warning prediction state to and from a three-element kotlinx.serialization structure:
 * a prediction, a reason and an update time. All three are declared required, but only the
 * prediction uses a non-nullable serializer; reason and update time accept null. Decoding fills
 * the three slots and a presence mask and builds the state from them, while encoding writes all
 * three in descriptor order.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class WarningPredictSerializer implements GeneratedSerializer {
    public static final WarningPredictSerializer INSTANCE = new WarningPredictSerializer();
    @NotNull
    private final static SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below: prediction 0, reason 1, updatedAt 2.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.DelayPredict.State.WarningPredict", INSTANCE, 3);
        pluginDescriptor.addElement("prediction", false);
        pluginDescriptor.addElement("reason", false);
        pluginDescriptor.addElement("updatedAt", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Same order as the descriptor; the reason reuses DelayReasonSerializer wrapped as
        // nullable, and the time uses ZonedDateTimeSerializer.
        return new Serializer[]{DelayPredictionSerializer.INSTANCE, BuiltinSerializers.nullable(DelayReasonSerializer.INSTANCE), BuiltinSerializers.nullable(ZonedDateTimeSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = WarningPredictSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        DelayPredict.Prediction prediction = null;
        // Bits 1, 2 and 4 record prediction, reason and updatedAt; input holding prediction and
        // updatedAt gives 1 | 4 = 5.
        int mask = 0;
        DelayPredict.Reason reason = null;
        ZonedDateTime updatedAt = null;
        while(reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    // -1 signals that no elements remain.
                    reading = false;
                    break;
                }
                case 0: {
                    prediction = (DelayPredict.Prediction)structureDecoder.decodeSerializableElement(serialDescriptor, 0, DelayPredictionSerializer.INSTANCE, prediction);
                    mask |= 1;
                    break;
                }
                case 1: {
                    reason = (DelayPredict.Reason)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, DelayReasonSerializer.INSTANCE, reason);
                    mask |= 2;
                    break;
                }
                case 2: {
                    updatedAt = (ZonedDateTime)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, updatedAt);
                    mask |= 4;
                    break;
                }
                default: {
                    // Any index outside 0..2 aborts with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // The mask is passed along with the values; elements that never appeared stay null here.
        return new DelayPredict.State.WarningPredict(mask, prediction, reason, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WarningPredictSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        DelayPredict.State.WarningPredict warningPredict = (DelayPredict.State.WarningPredict)value;
        SerialDescriptor serialDescriptor = WarningPredictSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, DelayPredictionSerializer.INSTANCE, warningPredict.prediction);
        // A null reason or time is still written as an explicit null, since there is no default
        // check here.
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, DelayReasonSerializer.INSTANCE, warningPredict.reason);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, warningPredict.updatedAt);
        structureEncoder.endStructure(serialDescriptor);
    }
}
