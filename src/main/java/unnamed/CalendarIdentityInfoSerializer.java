/*
 * kotlinx.serialization serializer for CalendarIdentityInfo with three elements: a string id and
 * two fields whose serializers come from the lazy array CalendarIdentityInfo.$childSerializers.
 * One shared INSTANCE owns a static descriptor that is built once. deserialize and serialize each
 * open a structure on that descriptor, handle elements by index and then close it. Decoding
 * records which elements arrived in a bit mask and passes it to the constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CalendarIdentityInfoSerializer implements ClassSerializer {

    @NotNull
    private final static SerialDescriptor descriptor;

    public static final CalendarIdentityInfoSerializer INSTANCE;

    static {
        // INSTANCE must exist before the descriptor is built, because the descriptor constructor
        // receives it.
        INSTANCE = new CalendarIdentityInfoSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.obletro.domain.calendar.CalendarIdentityInfo",
                CalendarIdentityInfoSerializer.INSTANCE,
                3
        );
        // Elements are added with false as the optional flag, in the index order 0, 1, 2 that the
        // decode switch and the encode calls rely on.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("legacyIds", false);
        serialDescriptor.addElement("legacyFlightIds", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Slot 0 of the lazy array is never read because id always uses StringSerializer; slots 1
        // and 2 are forced with getValue on each call.
        final Lazy[] $this$serializers$iv = CalendarIdentityInfo.$childSerializers;
        return new Serializer[]{
                StringSerializer.INSTANCE,
                (Serializer) ($this$serializers$iv[1]).getValue(),
                (Serializer) ($this$serializers$iv[2]).getValue()
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor$iv = CalendarIdentityInfoSerializer.descriptor;
        final CompositeDecoder decoder$iv = decoder.beginStructure(descriptor$iv);
        final Lazy[] $this$serializers$iv = CalendarIdentityInfo.$childSerializers;
        String string = null;
        // n is the loop flag and j the mask of seen elements: bit 1 for id, 2 for legacyIds, 4 for
        // legacyFlightIds.
        int n = 1;
        int j = 0;
        List list = null;
        List list2 = null;
        while (n != 0) {
            final int index = decoder$iv.decodeElementIndex(descriptor$iv);
            switch (index) {
                // An index of -1 means the decoder has no more elements, so the loop ends.
                case -1: {
                    n = 0;
                    break;
                }
                case 0: {

                    string = decoder$iv.decodeStringElement(descriptor$iv, 0);

                    j |= 1;
                    break;
                }
                case 1: {

                    // The list read so far is passed as the previous value in case the same index
                    // appears again.
                    list = (List) decoder$iv.decodeSerializableElement(
                            descriptor$iv,
                            1,
                            (Serializer) ($this$serializers$iv[1]).getValue(),
                            list
                    );

                    j |= 2;
                    break;
                }
                case 2: {

                    list2 = (List) decoder$iv.decodeSerializableElement(
                            descriptor$iv,
                            2,
                            (Serializer) ($this$serializers$iv[2]).getValue(),
                            list2
                    );

                    j |= 4;
                    break;
                }
                default: {
                    // Any index other than -1, 0, 1 or 2 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        decoder$iv.endStructure(descriptor$iv);
        // Elements that never arrived stay null with their bits clear; input with only id gives j
        // = 1. The constructor takes both lists, then the mask, then the id, not descriptor order.
        return new CalendarIdentityInfo(list, list2, j, string);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return CalendarIdentityInfoSerializer.descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        final CalendarIdentityInfo it = (CalendarIdentityInfo) value;
        final SerialDescriptor descriptor$iv = CalendarIdentityInfoSerializer.descriptor;
        final CompositeEncoder encoder$iv = encoder.beginStructure(descriptor$iv);
        final Lazy[] $this$serializers$iv = CalendarIdentityInfo.$childSerializers;
        // All three elements are written each time, in index order, with no skipping of default
        // values.
        encoder$iv.encodeStringElement(descriptor$iv, 0, it.id);
        encoder$iv.encodeSerializableElement(descriptor$iv, 1, (Serializer) ($this$serializers$iv[1]).getValue(), it.legacyIds);
        encoder$iv.encodeSerializableElement(
                descriptor$iv,
                2,
                (Serializer) ($this$serializers$iv[2]).getValue(),
                it.legacyFlightIds
        );
        encoder$iv.endStructure(descriptor$iv);
    }
}
