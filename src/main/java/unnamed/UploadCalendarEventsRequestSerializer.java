/*
 * Converts an AirportTipList to and from a kotlinx.serialization structure that has one required
 * element, calendars, holding the list. childSerializers, deserialize and serialize all take the
 * element serializer from getValue on slot 0 of AirportTipList.serializers. deserialize reads
 * elements until the decoder reports the end and records a presence bit, then builds the result
 * from the list and that mask. serialize writes the items field as element 0.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UploadCalendarEventsRequestSerializer implements GeneratedSerializer {
    public static final UploadCalendarEventsRequestSerializer INSTANCE;
    static {
        INSTANCE = new UploadCalendarEventsRequestSerializer();
        // The descriptor has exactly one element, calendars, at index 0, marked not optional.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_calendars.api.request.UploadCalendarEventsRequest", INSTANCE, 1);
        generatedDescriptor.addElement("calendars", false);
        descriptor = generatedDescriptor;
    }
    
    @NotNull
    private static final SerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        // This is the same slot-0 serializer that deserialize and serialize use, so the element
        // type stays consistent across all three.
        return new KSerializer[] { (KSerializer)AirportTipList.serializers[0].getValue() };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = UploadCalendarEventsRequestSerializer.descriptor;
        final CompositeDecoder b = decoder.beginStructure(descriptor);
        final LazyValue[] serializers = AirportTipList.serializers;
        boolean decodeElementIndex = true;
        List w = null;
        // n is the presence mask. Bit 0x1 is set once calendars is read, so input without that
        // element ends with n = 0 and w = null.
        int n = 0;
        while (decodeElementIndex) {
            final int h = b.decodeElementIndex(descriptor);
            Label_0077: {
                if (h == -1) {
                    decodeElementIndex = false;
                }
                else {
                    // Only index 0 is known, and any other index throws UnknownFieldException. The
                    // value -1 is handled above and ends the loop.
                    if (h != 0) {
                        throw new UnknownFieldException(h);
                    }
                    // The current w is passed as the previous value, so a repeated calendars
                    // element is decoded with the earlier list available.
                    w = (List)b.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), (Object)w);
                    n |= 0x1;
                }
                break Label_0077;
            }
            continue;
        }
        b.endStructure(descriptor);
        // The constructor takes the list first and the mask second.
        return new AirportTipList(w, n);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return UploadCalendarEventsRequestSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AirportTipList list = (AirportTipList)o;
        final SerialDescriptor descriptor = UploadCalendarEventsRequestSerializer.descriptor;
        final CompositeEncoder startStructure = encoder.beginStructure(descriptor);
        startStructure.encodeSerializableElement(descriptor, 0, (KSerializer)AirportTipList.serializers[0].getValue(), (Object)list.items);
        startStructure.e();
    }
}
