/*
 * Serializer singleton for the single-element PreMonitoring delay state, whose one field,
 * "predictStartsAt", is a nullable ZonedDateTime. Both reading and writing go through
 * ZonedDateTimeSerializer.INSTANCE, using the nullable element calls. The descriptor is built once
 * in the static block and shared by every call.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PreMonitoringSerializer implements ClassSerializer {

    public static final PreMonitoringSerializer INSTANCE;
    @NotNull
    private static final StructureDescriptor descriptor;

    static {
        PreMonitoringSerializer preMonitoringSerializer = new PreMonitoringSerializer();
        INSTANCE = preMonitoringSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.domain.flights.DelayPredict.State.PreMonitoring", preMonitoringSerializer, 1);
        generatedDescriptor.addElement("predictStartsAt", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The child serializer is wrapped as nullable to match decodeNullableSerializableElement
        // and encodeNullableSerializableElement below.
        return new ValueSerializer[]{BaseHandle.nullable(ZonedDateTimeSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDescriptor descriptor2 = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor2);
        boolean reading = true;
        ZonedDateTime zonedDateTime = null;
        // Bit 0 records that "predictStartsAt" appeared in the input; if the element is absent,
        // mask stays 0 and the date stays null.
        int mask = 0;
        while (reading) {
            // The loop ends when -1 is returned, and any index other than 0 or -1 throws
            // UnknownFieldException.
            int index = structureDecoder.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                zonedDateTime = (ZonedDateTime) structureDecoder.decodeNullableSerializableElement(descriptor2, 0, ZonedDateTimeSerializer.INSTANCE, zonedDateTime);
                mask |= 1;
            } else {
                reading = false;
            }
        }
        structureDecoder.endStructure(descriptor2);
        // The mask is passed along so the constructed state can tell a missing field from an
        // explicit null.
        return new DelayPredict.DelayState.PreMonitoring(mask, zonedDateTime);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        DelayPredict.DelayState.PreMonitoring value = (DelayPredict.DelayState.PreMonitoring) obj;
        StructureDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Always written, including when predictStartsAt is null.
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, ZonedDateTimeSerializer.INSTANCE, value.predictStartsAt);
        structureEncoder.endStructure(serialDescriptor);
    }
}
