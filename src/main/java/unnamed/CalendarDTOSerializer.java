/*
 * Converts ExportCalendarsDTO.CalendarDTO to and from an encoded form, using one static descriptor
 * built from the element names id, displayName, accountName and accountType in that order. The
 * indices 0 to 3 in deserialize, serialize and childSerializers follow the same order, with id an
 * int and the other three strings. deserialize gathers values into locals and a presence mask
 * before building the object, while serialize writes the four fields straight from the object.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CalendarDTOSerializer implements GeneratedSerializer {

    public static final CalendarDTOSerializer instance = new CalendarDTOSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor(
                "ru.obletro.i_calendars.storage.calendars.ExportCalendarsDTO.CalendarDTO", instance, 4);
        pluginClassDesc.k("id", false);
        pluginClassDesc.k("displayName", false);
        pluginClassDesc.k("accountName", false);
        pluginClassDesc.k("accountType", false);
        descriptor = pluginClassDesc;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder input = decoder.b(desc);
        // Presence mask: index 0 sets bit 1, index 1 bit 2, index 2 bit 4 and index 3 bit 8. If
        // only id and accountName arrive, the mask is 1 | 4 = 5.
        int bits0 = 0;
        int local0 = 0;
        String local1 = null;
        String local2 = null;
        String local3 = null;
        boolean readAll = true;
        while (readAll) {
            int index;
            switch (index = input.h(desc)) {
                // -1 ends the loop; any index outside 0 to 3 reaches the default branch and throws
                // UnknownFieldException.
                case -1: {
                    readAll = false;
                    break;
                }
                case 0: {
                    bits0 |= 1;
                    local0 = input.r(desc, 0);
                    break;
                }
                case 1: {
                    bits0 |= 2;
                    local1 = input.l(desc, 1);
                    break;
                }
                case 2: {
                    bits0 |= 4;
                    local2 = input.l(desc, 2);
                    break;
                }
                case 3: {
                    bits0 |= 8;
                    local3 = input.l(desc, 3);
                    break;
                }
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.o(desc);
        // Fields that never arrived are passed as 0 or null, alongside the mask that records which
        // fields did arrive.
        return new ExportCalendarsDTO.CalendarDTO(bits0, local0, local1, local2, (String) local3);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final ExportCalendarsDTO.CalendarDTO self = (ExportCalendarsDTO.CalendarDTO) obj;
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.b(desc);
        output.u(0, self.id, desc);
        output.v(desc, 1, self.displayName);
        output.v(desc, 2, self.accountName);
        output.v(desc, 3, self.accountType);
        output.e();
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.a;
        return new KSerializer[]{IntSerializer.a, stringSerializer, stringSerializer, stringSerializer};
    }
}
