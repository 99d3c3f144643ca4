/*
 * Converts a two-field calendar settings object, ResponseMetadata, to and from
 * kotlinx.serialization formats. The static block builds the descriptor, and childSerializers
 * lists nullable serializers in the same index order. deserialize reads elements in any order
 * until the decoder signals the end, recording seen fields in a bitmask. serialize omits a null
 * field unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserCalendarSettingsSerializer implements ClassSerializer {
    @NotNull
    private static final SerialDescriptor descriptor;
    public static final UserCalendarSettingsSerializer INSTANCE;

    static {
        UserCalendarSettingsSerializer userCalendarSettingsSerializer = new UserCalendarSettingsSerializer();
        INSTANCE = userCalendarSettingsSerializer;
        // Both elements are added with the optional flag set, so either one may be missing from
        // input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.data.user.UserCalendarSettingsDTO", userCalendarSettingsSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("importCalendar", true);
        pluginGeneratedSerialDescriptor.addElement("exportCalendarEnabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    @NotNull
    public final Serializer[] childSerializers() {
        return new Serializer[]{BuiltinSerializers.nullable(ValidityCheckSerializer.INSTANCE), BuiltinSerializers.nullable(ExportCalendarInfoSerializer.INSTANCE)};
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        ValidityCheck iCalTimeZoneDTO = null;
        boolean running = true;
        ExportCalendarInfoDto exportCalendarInfoDto = null;
        int i = 0;
        while (running) {
            // -1 is the decoder's end-of-structure signal, and it ends the loop.
            int index = decoder2.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        exportCalendarInfoDto = (ExportCalendarInfoDto) decoder2.decodeNullableElement(descriptor2, 1, ExportCalendarInfoSerializer.INSTANCE, exportCalendarInfoDto);
                        // Bit 0x1 marks element 0 as seen and 0x2 marks element 1; an input with
                        // only exportCalendarEnabled yields mask 2, which is passed to the
                        // constructor along with a null import value.
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    // The earlier value is handed back in, as kotlinx.serialization allows for
                    // repeated keys.
                    iCalTimeZoneDTO = (ValidityCheck) decoder2.decodeNullableElement(descriptor2, 0, ValidityCheckSerializer.INSTANCE, iCalTimeZoneDTO);
                    i |= 1;
                }
            } else {
                running = false;
            }
        }
        decoder2.endStructure(descriptor2);
        return new ResponseMetadata(i, iCalTimeZoneDTO, exportCalendarInfoDto);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NotNull ValueEncoder encoder, @NotNull Object obj) {
        ResponseMetadata responseMetadata = (ResponseMetadata) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // A null element is written only when shouldEncodeElementDefault says the format encodes
        // defaults; a non-null value is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || responseMetadata.importCalendar != null) {
            compositeEncoder.encodeNullableElement(descriptor2, 0, ValidityCheckSerializer.INSTANCE, responseMetadata.importCalendar);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || responseMetadata.exportCalendarEnabled != null) {
            compositeEncoder.encodeNullableElement(descriptor2, 1, ExportCalendarInfoSerializer.INSTANCE, responseMetadata.exportCalendarEnabled);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
