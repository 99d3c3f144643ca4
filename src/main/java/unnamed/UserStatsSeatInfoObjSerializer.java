/*
 * kotlinx.serialization serializer for SeatInfoHolder with three list elements, seatTypes,
 * seatClasses and purposes, at indices 0, 1 and 2. The descriptor, childSerializers, serialize and
 * deserialize all use those indices and the lazily created serializers in
 * SeatInfoHolder.serializers. The order must therefore match across all four.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsSeatInfoObjSerializer implements ClassSerializer {
    /**
     * The only one instance
     */
    public static final UserStatsSeatInfoObjSerializer INSTANCE = new UserStatsSeatInfoObjSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor_obj = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsSeatInfoObj", INSTANCE, 3);
        // The false flag marks each element as not optional.
        serialDescriptor_obj.addElement("seatTypes", false);
        serialDescriptor_obj.addElement("seatClasses", false);
        serialDescriptor_obj.addElement("purposes", false);
        descriptor = serialDescriptor_obj;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] serializerArr = SeatInfoHolder.serializers;
        return new KSerializer[]{
                (KSerializer) serializerArr[0].getValue(),
                (KSerializer) serializerArr[1].getValue(),
                (KSerializer) serializerArr[2].getValue()
        };
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull ValueEncoder encoder, Object value) {
        SeatInfoHolder holder = (SeatInfoHolder) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue[] serializerArr = SeatInfoHolder.serializers;
        // Elements are written in index order, each with the serializer at the same position in
        // SeatInfoHolder.serializers.
        output.encodeSerializableElement(
                desc, 0, (KSerializer) serializerArr[0].getValue(), holder.seatTypes
        );
        output.encodeSerializableElement(
                desc, 1,
                (KSerializer) serializerArr[1].getValue(), holder.seatClasses
        );
        output.encodeSerializableElement(
                desc, 2,
                (KSerializer) serializerArr[2].getValue(), holder.purposes
        );
        output.endStructure(desc);
    }


    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        List seatClasses = null;
        List purposes = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        LazyValue[] serializerArr = SeatInfoHolder.serializers;
        List seatTypes = null;
        boolean decoding = true;
        // bitMask records which elements were read: 1 for seatTypes, 2 for seatClasses, 4 for
        // purposes. Example: input with only seatTypes and purposes gives 5; all three give 7.
        int bitMask = 0;
        while (decoding) {
            // Elements are taken in whatever order the decoder reports them; -1 ends the loop.
            int decodeElementIndex = composite.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The value decoded so far is passed back in, so a repeated field is decoded
                    // with the earlier value available.
                    seatTypes = (List) composite.decodeSerializableElement(
                            desc, 0, (KSerializer) serializerArr[0].getValue(), seatTypes
                    );
                    bitMask |= 1;
                    break;
                case 1:
                    seatClasses = (List) composite.decodeSerializableElement(
                            desc, 1, (KSerializer) serializerArr[1].getValue(), seatClasses
                    );
                    bitMask |= 2;
                    break;
                case 2:
                    purposes = (List) composite.decodeSerializableElement(
                            desc, 2, (KSerializer) serializerArr[2].getValue(), purposes
                    );
                    bitMask |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(desc);
        // The mask goes to SeatInfoHolder with the three lists, and any list that was never read
        // stays null.
        return new SeatInfoHolder(bitMask, seatTypes, seatClasses, purposes);
    }
}
