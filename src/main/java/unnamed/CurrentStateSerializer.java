/*
 * Serializer for AircraftDetailsInfo2.CurrentState with four elements in a fixed index order:
 * arrivalCityName, status, time and realTime. The static descriptor names these indices.
 * childSerializers, deserialize and serialize must all use the same pairing of index and
 * serializer. deserialize sets one bit per decoded element and passes that mask with the values to
 * the CurrentState constructor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CurrentStateSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor receives it as
     * its owner.
     */
    public static final CurrentStateSerializer INSTANCE = new CurrentStateSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The 4 must equal the number of addElement calls. The serial name is the class identity
        // in the format. false marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.BaseAircraftDetailsInfo.CurrentState", INSTANCE, 4);
        serialDescriptor.addElement("arrivalCityName", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("time", false);
        serialDescriptor.addElement("realTime", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The status serializer comes lazily from the class's own serializers array at index 1.
        // realTime is the only element wrapped as nullable.
        LazyValue[] lazyValueArr = AircraftDetailsInfo2.CurrentState.serializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyValueArr[1].getValue(), ZonedDateTimeSerializer.INSTANCE, BuiltinSerializers.getNullable(ZonedDateTimeSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        LazyValue[] lazyValueArr = AircraftDetailsInfo2.CurrentState.serializers;
        int mask = 0;
        String arrivalCityName = null;
        FlightStatus2 status = null;
        ZonedDateTime time = null;
        ZonedDateTime realTime = null;
        boolean decoding = true;
        while (decoding) {
            // The format decides the order of elements. -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                arrivalCityName = compositeDecoder.decodeStringElement(desc, 0);
                // Bits 1, 2, 4 and 8 mark indices 0 to 3. Input with only arrivalCityName and time
                // gives mask 1 | 4 = 5.
                mask |= 1;
            } else if (index == 1) {
                // The value decoded so far is passed in as the previous value, for use when the
                // same element appears again.
                status = (FlightStatus2) compositeDecoder.decodeSerializableElement(desc, 1, (KSerializer) lazyValueArr[1].getValue(), status);
                mask |= 2;
            } else if (index == 2) {
                time = (ZonedDateTime) compositeDecoder.decodeSerializableElement(desc, 2, ZonedDateTimeSerializer.INSTANCE, time);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index above 3 fails the decode instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                realTime = (ZonedDateTime) compositeDecoder.decodeNullableSerializableElement(desc, 3, ZonedDateTimeSerializer.INSTANCE, realTime);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(desc);
        // An element that never arrived reaches the constructor as null with its mask bit clear.
        return new AircraftDetailsInfo2.CurrentState(mask, arrivalCityName, status, time, realTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, Object value) {
        AircraftDetailsInfo2.CurrentState currentState = (AircraftDetailsInfo2.CurrentState) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        LazyValue[] lazyValueArr = AircraftDetailsInfo2.CurrentState.serializers;
        // Written in descriptor order. Only realTime goes through the nullable path, so it alone
        // may be null.
        compositeEncoder.encodeStringElement(desc, 0, currentState.arrivalCityName);
        compositeEncoder.encodeSerializableElement(desc, 1, (KSerializer) lazyValueArr[1].getValue(), currentState.status);
        ZonedDateTimeSerializer zonedDateTimeSerializer = ZonedDateTimeSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(desc, 2, zonedDateTimeSerializer, currentState.time);
        compositeEncoder.encodeNullableSerializableElement(desc, 3, zonedDateTimeSerializer, currentState.realTime);
        compositeEncoder.endStructure(desc);
    }
}
