/*
 * Serializes UserFlightFullStatsSeatsInfo as three lists, at index 0 seats, 1 classes and 2
 * purposes, plus a boolean hasData at index 3. List serializers come from the class's lazy
 * childSerializers array and are resolved with getValue each time one is needed. Only hasData is
 * optional: the encoder writes it only when it differs from what the lists imply, and the decoder
 * leaves it false when it is absent.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserFlightStatsSeatsInfoSerializer implements GeneratedSerializer {

    public static final UserFlightStatsSeatsInfoSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entries 0 to 2 of the lazy array match element indices 0 to 2; the boolean serializer
        // for index 3 is fixed.
        LazyValue[] lazySerializers = UserFlightFullStatsSeatsInfo.childSerializers;
        return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), (KSerializer)lazySerializers[1].getValue(), (KSerializer)lazySerializers[2].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserFlightStatsSeatsInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = UserFlightFullStatsSeatsInfo.childSerializers;

        boolean reading = true;
        // Bitmask of the elements read, with 1, 2, 4 and 8 for indices 0 to 3; a payload without
        // hasData yields 7, and the constructor receives the mask with the values.
        int number = 0;
        List trim = null;
        List dropoff = null;
        List purposes = null;
        // Stays false if index 3 never arrives.
        boolean hasData = false;

        int index;
        while(reading) {
            index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
                reading = false;
                break;
            case 0:
                KSerializer serializer = (KSerializer)lazySerializers[0].getValue();
                trim = (List)composite.decodeSerializableElement(descriptor, 0, serializer, trim);
                number |= 1;
                break;
            case 1:
                serializer = (KSerializer)lazySerializers[1].getValue();
                dropoff = (List)composite.decodeSerializableElement(descriptor, 1, serializer, dropoff);
                number |= 2;
                break;
            case 2:
                serializer = (KSerializer)lazySerializers[2].getValue();
                purposes = (List)composite.decodeSerializableElement(descriptor, 2, serializer, purposes);
                number |= 4;
                break;
            case 3:
                hasData = composite.decodeBooleanElement(descriptor, 3);
                number |= 8;
                break;
            default:
                // An index outside 0 to 3 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new UserFlightFullStatsSeatsInfo(number, trim, dropoff, purposes, hasData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder,
                                       Object PrivateValue) {
        UserFlightFullStatsSeatsInfo privateValue = (UserFlightFullStatsSeatsInfo)PrivateValue;
        SerialDescriptor descriptor = UserFlightStatsSeatsInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = UserFlightFullStatsSeatsInfo.childSerializers;
        KSerializer serializer = (KSerializer)lazySerializers[0].getValue();
        List seats = privateValue.seats;
        boolean hasData = privateValue.hasData;
        composite.encodeSerializableElement(descriptor, 0, serializer, seats);
        serializer = (KSerializer)lazySerializers[1].getValue();
        Collection classes = privateValue.classes;
        composite.encodeSerializableElement(descriptor, 1, serializer, classes);
        serializer = (KSerializer)lazySerializers[2].getValue();
        Collection purposes = privateValue.purposes;
        composite.encodeSerializableElement(descriptor, 2, serializer, purposes);
        // hasData is written when the encoder asks for defaults or when it disagrees with "some
        // list is non-empty"; with seats [a] and hasData true it is skipped, and with seats [a]
        // and hasData false it is written.
        if (composite.shouldEncodeElementDefault() || hasData != (!privateValue.seats.isEmpty() || !classes.isEmpty() || !purposes.isEmpty())) {
            composite.encodeBooleanElement(descriptor, 3, hasData);
        }

        composite.endStructure(descriptor);
    }

    static {
        UserFlightStatsSeatsInfoSerializer serializer = new UserFlightStatsSeatsInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFlightFullStatsSeatsInfo", serializer, 4);
        generatedDescriptor.addElement("seats", false);
        generatedDescriptor.addElement("classes", false);
        generatedDescriptor.addElement("purposes", false);
        // The true flag marks hasData as optional, which matches the conditional write in
        // serialize.
        generatedDescriptor.addElement("hasData", true);
        descriptor = generatedDescriptor;
    }
}
