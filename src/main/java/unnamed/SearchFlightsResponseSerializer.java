/*
 * Serializer for a response object with one required element, payload: a list whose element
 * serializer is taken lazily from SearchFlightsResponseObj.childSerializers[0]. Both deserialize
 * and serialize walk the structure through the shared descriptor and read or write only index 0.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class SearchFlightsResponseSerializer implements ClassSerializer {
    public static final SearchFlightsResponseSerializer INSTANCE = new SearchFlightsResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // One element is declared, and false marks payload as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.SearchFlightsResponseObj", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) SearchFlightsResponseObj.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = SearchFlightsResponseObj.childSerializers;
        List list = null;
        // z keeps the loop running until the decoder returns -1 for the end of the structure. Each
        // time index 0 is seen, bit 1 of i is set.
        boolean z = true;
        int i = 0;
        while (z) {
            int h = b.decodeElementIndex(serialDescriptor);
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                // The earlier list is passed in, so a repeated payload element is handled by the
                // element serializer together with the value already read.
                list = (List) b.decodeSerializableElement(serialDescriptor, 0, (Serializer) lazyValueArr[0].getValue(), list);
                i |= 1;
            } else {
                // Any index other than 0 or -1 is an unknown field and stops decoding.
                throw new UnknownFieldException(h);
            }
        }
        b.endStructure(serialDescriptor);
        // i goes to the constructor so it can tell whether payload was present. With no payload,
        // list stays null and i is 0.
        return new SearchFlightsResponseObj(list, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        SearchFlightsResponseObj response = (SearchFlightsResponseObj) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        c.encodeSerializableElement(serialDescriptor, 0, (Serializer) SearchFlightsResponseObj.childSerializers[0].getValue(), response.payload);
        c.endStructure(serialDescriptor);
    }
}
