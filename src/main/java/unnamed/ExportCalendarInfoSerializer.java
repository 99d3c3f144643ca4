/*
 * Encodes and decodes CalendarExportInfo with kotlinx.serialization through a fixed four-element
 * descriptor: id as an int, then displayName, accountName and accountType as strings. deserialize
 * reads elements in whatever order the decoder yields them, records which ones arrived in a bit
 * mask, and passes that mask to the CalendarExportInfo constructor. serialize writes all four
 * elements in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ExportCalendarInfoSerializer implements GeneratedSerializer {
    public static final ExportCalendarInfoSerializer INSTANCE = new ExportCalendarInfoSerializer();
    @NotNull
    private final static SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ExportCalendarInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean parsing = true;
        int id = 0;
        String displayName = null;
        String accountName = null;
        String accountType = null;

        // Bit mask of the elements read: id sets 1, displayName 2, accountName 4, accountType 8.
        // For example, input holding only id and accountType leaves state at 9.
        int state = 0;
        while(parsing) {
            int decodedIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, so the loop stops there.
            if(decodedIndex == -1) {
                parsing = false;
                continue;
            }
            if(decodedIndex == 0) {
                id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                state |= 1;
                continue;
            }
            if(decodedIndex == 1) {
                displayName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                state |= 2;
                continue;
            }
            if(decodedIndex == 2) {
                accountName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                state |= 4;
                continue;
            }
            // By this point indices 0 to 2 are already handled, so any index other than 3 is
            // rejected with UnknownFieldException.
            if(decodedIndex != 3) {
                throw new UnknownFieldException(decodedIndex);
            }
            accountType = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            state |= 8;
        }

        // endStructure has to follow beginStructure before the object is built, closing the
        // composite the decoder opened.
        compositeDecoder.endStructure(serialDescriptor);
        // Fields that never arrived keep their starting values, 0 or null, and the constructor
        // gets the mask to tell them apart.
        return new CalendarExportInfo(state, id, displayName, accountName, accountType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ExportCalendarInfoSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        CalendarExportInfo value = (CalendarExportInfo)object;
        SerialDescriptor serialDescriptor = ExportCalendarInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.u(0, value.id, serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.displayName);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.accountName);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.accountType);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Runs after INSTANCE is assigned, because static initializers run in text order, so the
        // descriptor gets a non-null serializer. The element count of 4 must match the four
        // addElement calls and the indices used above.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.calendar.ExportCalendarInfo", INSTANCE, 4);
        // false marks each element as not optional.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("displayName", false);
        pluginDescriptor.addElement("accountName", false);
        pluginDescriptor.addElement("accountType", false);
        descriptor = pluginDescriptor;
    }
}
