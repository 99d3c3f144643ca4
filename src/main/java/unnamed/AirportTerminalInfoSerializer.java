/*
 * Serializer for AirportTerminalInfo with four elements, in slot order: an int, the name string, a
 * center location and a polygon list. deserialize loops over the element indices the decoder
 * reports and records each slot it sees in a bitmask. serialize writes all four slots in order,
 * taking the list serializer from AirportTerminalInfo's lazy childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTerminalInfoSerializer implements ClassSerializer {
    public static final AirportTerminalInfoSerializer INSTANCE = new AirportTerminalInfoSerializer();

    static {
        // Four elements are declared, and each is passed false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.AirportTerminalInfo", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("center", false);
        pluginGeneratedSerialDescriptor.addElement("polygon", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // Slot 3's serializer comes from index 3 of the lazy array on AirportTerminalInfo, the
        // same source that deserialize and serialize use.
        LazyValue[] lazyValueArr = AirportTerminalInfo.childSerializers;
        return new Serializer[]{IntSerializer2.INSTANCE, StringSerializer.INSTANCE, LocationInfoSerializer.INSTANCE, (Serializer) lazyValueArr[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder hs) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder ds = hs.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = AirportTerminalInfo.childSerializers;
        // i2 collects one bit per slot decoded: 1, 2, 4 and 8 for slots 0 to 3. With all four
        // present it is 15. With only the name and center present it is 2|4 = 6. The mask goes to
        // the constructor together with the values.
        int i2 = 0;
        int i = 0;
        String str = null;
        LatLng3 hh = null;
        List list = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = ds.decodeElementIndex(descriptor2);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i = ds.decodeIntElement(descriptor2, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str = ds.decodeStringElement(descriptor2, 1);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    // The previously decoded value is passed back in, so a repeated slot hands its
                    // earlier value to the decoder.
                    hh = (LatLng3) ds.decodeSerializableElement(descriptor2, 2, LocationInfoSerializer.INSTANCE, hh);
                    i2 |= 4;
                } else if (decodeElementIndex == 3) {
                    list = (List) ds.decodeSerializableElement(descriptor2, 3, (Serializer) lazyValueArr[3].getValue(), list);
                    i2 |= 8;
                } else {
                    // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        ds.endStructure(descriptor2);
        return new AirportTerminalInfo(i2, i, str, hh, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder c, Object obj) {
        AirportTerminalInfo info = (AirportTerminalInfo) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder es = c.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = AirportTerminalInfo.childSerializers;
        // Slots are written in index order, with no check for presence.
        es.u(0, info.id, descriptor2);
        es.encodeStringElement(descriptor2, 1, info.name);
        es.encodeSerializableElement(descriptor2, 2, LocationInfoSerializer.INSTANCE, info.center);
        es.encodeSerializableElement(descriptor2, 3, (Serializer) lazyValueArr[3].getValue(), info.polygon);
        es.e();
    }
}
