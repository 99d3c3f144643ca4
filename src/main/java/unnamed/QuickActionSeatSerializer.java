/*
 * kotlinx.serialization serializer for QuickActionsInfo.Action.Seat, a structure with one element,
 * bookingDetails, whose value is handled by BookingDetailsInfoSerializer. The static block builds
 * a single shared INSTANCE and descriptor. deserialize reads elements by index until the decoder
 * reports the end, and serialize writes the one element.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class QuickActionSeatSerializer implements ClassSerializer {

    public static final QuickActionSeatSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        QuickActionSeatSerializer serializer = new QuickActionSeatSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.QuickActionsInfo.Action.Seat", serializer, 1);
        // The false argument marks bookingDetails as a required element, not an optional one.
        descriptor2.addElement("bookingDetails", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BookingDetailsInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        FlightBookingDetailsInfo bookingDetails = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                reading = false;
            } else {
                // Index 0 is the only element in the descriptor, so any other index raises
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed in, so a repeated element goes through the child
                // serializer again with the earlier result available.
                bookingDetails = (FlightBookingDetailsInfo) input.decodeSerializableElement(desc, 0, BookingDetailsInfoSerializer.INSTANCE, bookingDetails);
                seenMask |= 1;
            }
        }
        input.endStructure(desc);
        // Bit 0 of seenMask tells the Seat constructor whether bookingDetails was read. When the
        // element is absent, the mask is 0 and bookingDetails stays null.
        return new QuickActionsInfo.Action.Seat(seenMask, bookingDetails);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        QuickActionsInfo.Action.Seat seat = (QuickActionsInfo.Action.Seat) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, BookingDetailsInfoSerializer.INSTANCE, seat.bookingDetails);
        output.e();
    }
}
