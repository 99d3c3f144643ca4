/*
 * Converts AirportDelaysInfo to and from kotlinx.serialization encoders and decoders. A static
 * descriptor lists six required elements, and their indices 0 to 5 tie together childSerializers,
 * the decode loop and the encode calls, so all three must keep the same order. Decoding accepts
 * elements in whatever order the decoder reports them and records which ones arrived in a bit mask
 * that goes to the AirportDelaysInfo constructor. Encoding always writes all six elements in index
 * order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportDelaysInfoSerializer implements ClassSerializer {
    public static final AirportDelaysInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirportDelaysInfoSerializer serializer = new AirportDelaysInfoSerializer();
        INSTANCE = serializer;
        // The count 6 must equal the number of addElement calls below, and false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportDelaysInfo", serializer, 6);
        generated.addElement("type", false);
        generated.addElement("averageDelayMinutes", false);
        generated.addElement("delayedPercentage", false);
        generated.addElement("cancelledPercentage", false);
        generated.addElement("onTimePercentage", false);
        generated.addElement("totalFlights", false);
        descriptor = generated;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Index 0 takes the type serializer held lazily in AirportDelaysInfo.serializers$delegate,
        // and the other five are plain ints, matching the descriptor order.
        return new Serializer[]{(Serializer) AirportDelaysInfo.serializers$delegate[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeDecoder decoder1 = decoder.beginStructure(serialDesc);
        // The locals start at 0 or null, so an element missing from the input keeps that default
        // and its mask bit stays clear.
        LazyValue[] adelaysinfocompanion = AirportDelaysInfo.serializers$delegate;
        int mask = 0;
        int averageDelayMinutes = 0;
        int delayedPercentage = 0;
        int cancelledPercentage = 0;
        int onTimePercentage = 0;
        int totalFlights = 0;
        AirportType type = null;
        boolean reading = true;
        while (reading) {
            // nextIndex returns -1 when the structure ends, which stops the loop. Each other index
            // fills one field and sets bit 1 shifted left by that index, so input with only type
            // and totalFlights gives mask 1 | 32 = 33.
            int index = decoder1.nextIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current type is passed in as the previous value, so a repeated key is
                    // decoded with the earlier result available.
                    type = (AirportType) decoder1.decodeSerializable(serialDesc, 0, (Serializer) adelaysinfocompanion[0].getValue(), type);
                    mask |= 1;
                    break;
                case 1:
                    averageDelayMinutes = decoder1.decodeInt(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    delayedPercentage = decoder1.decodeInt(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    cancelledPercentage = decoder1.decodeInt(serialDesc, 3);
                    mask |= 8;
                    break;
                case 4:
                    onTimePercentage = decoder1.decodeInt(serialDesc, 4);
                    mask |= 16;
                    break;
                case 5:
                    totalFlights = decoder1.decodeInt(serialDesc, 5);
                    mask |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding with UnknownFieldException before
                    // endStructure runs.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure must follow the loop so the decoder can close the structure it opened.
        decoder1.endStructure(serialDesc);
        return new AirportDelaysInfo(mask, type, averageDelayMinutes, delayedPercentage, cancelledPercentage, onTimePercentage, totalFlights);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        AirportDelaysInfo value = (AirportDelaysInfo) o;
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder encoder1 = encoder.beginStructure(serialDesc);
        // Encoding writes no mask and skips no field, and every element goes out at its descriptor
        // index.
        encoder1.encodeSerializable(serialDesc, 0, (Serializer) AirportDelaysInfo.serializers$delegate[0].getValue(), value.type);
        encoder1.encodeInt(1, value.averageDelayMinutes, serialDesc);
        encoder1.encodeInt(2, value.delayedPercentage, serialDesc);
        encoder1.encodeInt(3, value.cancelledPercentage, serialDesc);
        encoder1.encodeInt(4, value.onTimePercentage, serialDesc);
        encoder1.encodeInt(5, value.totalFlights, serialDesc);
        encoder1.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
