/*
 * Serializer for a flight-times totals object made of two time values, airTime at element index 0
 * and totalTime at index 1. A single descriptor built in the static block is shared by
 * getDescriptor, deserialize and serialize, and each of them uses it to begin and end the
 * structure. Decoding records which fields arrived in a bit mask that is passed to the object's
 * constructor. Encoding always writes both fields.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightTimesTotalsSerializer implements ClassSerializer {

    public static final FlightTimesTotalsSerializer INSTANCE = new FlightTimesTotalsSerializer();

    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        // The 2 matches the two elements added below, and the order of those calls fixes airTime
        // at index 0 and totalTime at index 1.
        GeneratedTypeDescriptor serialDescriptor = new GeneratedTypeDescriptor("ru.obletro.network.common_response.flight.FlightTimesResponseObj.FlightTimesTotalsResponseObj", INSTANCE, 2);
        serialDescriptor.addElement("airTime", false);
        serialDescriptor.addElement("totalTime", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        TimeResponseObjSerializer timeSerializer = TimeResponseObjSerializer.INSTANCE;
        // Both fields share one TimeResponseObjSerializer, each wrapped as nullable.
        return new Serializer[]{BaseHandle.nullable(timeSerializer), BaseHandle.nullable(timeSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        boolean z = true;
        FlightTimesResponseObj.TimeResponseObj airTime = null;
        FlightTimesResponseObj.TimeResponseObj totalTime = null;
        // Loops until decodeElementIndex returns -1, so fields may arrive in any order. An index
        // other than 0 or 1 aborts with UnknownFieldException.
        while (z) {
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                airTime = (FlightTimesResponseObj.TimeResponseObj) structure.decodeElement(serialDescriptor, 0, TimeResponseObjSerializer.INSTANCE, airTime);
                // Bit 1 of i marks airTime as read, and bit 2 below marks totalTime. Example:
                // input carrying only totalTime ends with i = 2 and airTime still null.
                i |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                totalTime = (FlightTimesResponseObj.TimeResponseObj) structure.decodeElement(serialDescriptor, 1, TimeResponseObjSerializer.INSTANCE, totalTime);
                i |= 2;
            }
        }
        // Reached only when the loop ends normally. An UnknownFieldException skips endStructure.
        structure.endStructure(serialDescriptor);
        return new FlightTimesResponseObj.FlightTimesTotalsResponseObj(i, airTime, totalTime);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        FlightTimesResponseObj.FlightTimesTotalsResponseObj totals = (FlightTimesResponseObj.FlightTimesTotalsResponseObj) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        TimeResponseObjSerializer timeSerializer = TimeResponseObjSerializer.INSTANCE;
        structure.encodeElement(serialDescriptor, 0, timeSerializer, totals.airTime);
        structure.encodeElement(serialDescriptor, 1, timeSerializer, totals.totalTime);
        structure.endStructure(serialDescriptor);
    }
}
