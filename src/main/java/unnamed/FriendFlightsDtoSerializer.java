/*
 * Serializer for FriendFlightsDto, which has a single element, trips, at index 0. deserialize
 * reads element indices until the decoder reports the end. It builds the list and a mask of the
 * elements it saw, and both go to the FriendFlightsDto constructor. serialize writes trips with
 * the same element serializer.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendFlightsDtoSerializer implements ClassSerializer {

    public static final FriendFlightsDtoSerializer INSTANCE = new FriendFlightsDtoSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_friends.repository.FriendFlightsDTO", INSTANCE, 1);
        // false marks trips as not optional.
        pluginGeneratedSerialDescriptor.addElement("trips", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer comes from FriendFlightsDto's lazy holders and is shared by
        // deserialize and serialize.
        return new KSerializer[]{(KSerializer) FriendFlightsDto.lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        LazyHolder[] lazyHolderArr = FriendFlightsDto.lazySerializers;
        List trips = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that the structure has ended.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The earlier value of trips is passed in, so a repeated element is decoded with
                // the previous list available.
                List decodeSerializableElement = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyHolderArr[0].getValue(), trips);
                // Bit 1 records that trips was present. If the input lacks it, the mask passed on
                // stays 0.
                seenFields |= 1;
                trips = decodeSerializableElement;
            } else {
                // Any index other than 0 is rejected.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(serialDescriptor);
        return new FriendFlightsDto(trips, seenFields);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FriendFlightsDto value = (FriendFlightsDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) FriendFlightsDto.lazySerializers[0].getValue(), value.trips);
        composite.endStructure(serialDescriptor);
    }
}
