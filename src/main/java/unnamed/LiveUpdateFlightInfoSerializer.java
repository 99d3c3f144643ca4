/*
 * Converts a flight update object to and from five serialized elements: base record, baggage belt,
 * seat, live-updates flag and notification level. The static descriptor gives the element names in
 * index order. serialize, deserialize and childSerializers all use the same indices 0 to 4, so
 * they must stay in step. The serializer for the notification level is taken lazily from slot 4 of
 * the model's childSerializers array. Decoding records each element it reads in a bit mask, which
 * goes to the model's constructor with the values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class LiveUpdateFlightInfoSerializer implements ClassSerializer {
    public static final LiveUpdateFlightInfoSerializer INSTANCE = new LiveUpdateFlightInfoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The 5 passed here is the element count and must match the addElement calls below; each
        // false marks that element as not optional.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.flight.LiveUpdateFlightInfo", INSTANCE, 5);
        serialClassDesc.addElement("base", false);
        serialClassDesc.addElement("baggageBelt", false);
        serialClassDesc.addElement("seat", false);
        serialClassDesc.addElement("liveUpdatesEnabled", false);
        serialClassDesc.addElement("notificationLevel", false);
        descriptor = serialClassDesc;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlightUpdate self = (FlightUpdate) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Only slot 4 of this lazy array is read, for the notification level serializer.
        LazyValue[] lazyValueArr = FlightUpdate.childSerializers;
        output.encodeSerializableElement(serialDesc, 0, MatchRecordSerializer.INSTANCE, self.base);
        // Baggage belt and seat may be null, so they go through the nullable encoder; base and
        // level do not.
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.baggageBelt);
        output.encodeNullableSerializableElement(serialDesc, 2, FlightSeatInfoSerializer.INSTANCE, self.seat);
        output.encodeBooleanElement(serialDesc, 3, self.liveUpdatesEnabled);
        output.encodeSerializableElement(serialDesc, 4, (Serializer) lazyValueArr[4].getValue(), self.notificationLevel);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LiveUpdateFlightInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue[] lazyValueArr = FlightUpdate.childSerializers;
        // Bit k is set when element k is read: 1 base, 2 belt, 4 seat, 8 flag, 16 level, so
        // reading all five gives 31.
        int bitMask = 0;
        boolean liveUpdatesEnabled = false;
        MatchRecord base = null;
        String baggageBelt = null;
        FlightSeatInfo seat = null;
        NotificationSettings.AlertLevel notificationLevel = null;
        boolean decoding = true;
        while (decoding) {
            // -1 means the decoder has no more elements; the other indices are handled in whatever
            // order they arrive, and one outside 0 to 4 throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }
                                // The current value is passed as the previous value, so a repeated
                                // element reaches the decoder with what was read before.
                                notificationLevel = (NotificationSettings.AlertLevel) input.decodeSerializableElement(descriptor, 4, (Serializer) lazyValueArr[4].getValue(), notificationLevel);
                                bitMask |= 16;
                            } else {
                                liveUpdatesEnabled = input.decodeBooleanElement(descriptor, 3);
                                bitMask |= 8;
                            }
                        } else {
                            seat = (FlightSeatInfo) input.decodeNullableSerializableElement(descriptor, 2, FlightSeatInfoSerializer.INSTANCE, seat);
                            bitMask |= 4;
                        }
                    } else {
                        baggageBelt = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, baggageBelt);
                        bitMask |= 2;
                    }
                } else {
                    base = (MatchRecord) input.decodeSerializableElement(descriptor, 0, MatchRecordSerializer.INSTANCE, base);
                    bitMask |= 1;
                }
            } else {
                decoding = false;
            }
        }
        input.endStructure(descriptor);
        // Elements missing from the input stay null or false, and the mask is passed along with
        // them.
        return new FlightUpdate(bitMask, base, baggageBelt, seat, liveUpdatesEnabled, notificationLevel);
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] lazyValueArr = FlightUpdate.childSerializers;
        // Order must match the descriptor; belt and seat are wrapped as nullable, matching how
        // serialize writes them.
        return new Serializer[]{MatchRecordSerializer.INSTANCE, BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(FlightSeatInfoSerializer.INSTANCE), BooleanSerializer.INSTANCE, (Serializer) lazyValueArr[4].getValue()};
    }
}
