/*
 * Converts TextFlagState2 to and from a two-element structure: notificationLevel as a string and
 * liveUpdatesEnabled as a boolean. The static block builds the shared descriptor, and the indices
 * 0 and 1 used when reading and writing follow the order in which its elements are added. Reading
 * gathers the values and a presence mask before constructing the result.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightNotificationsSettingsRequestSerializer implements ClassSerializer {
    @NotNull
    public static final FlightNotificationsSettingsRequestSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    public FlightNotificationsSettingsRequestSerializer() {
    }

    @Override
    public Serializer[] childSerializers() {
        // Serializers are listed in element order: index 0 is the string and index 1 is the
        // boolean.
        return new Serializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @NotNull
    @Override
    public Object deserialize(@NotNull Decoder decoder) {
        final SerialDescriptor descriptor = FlightNotificationsSettingsRequestSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        String notificationLevel = null;
        boolean liveUpdatesEnabled = false;
        int i = 1;
        // Bit 0x1 marks that notificationLevel was read and 0x2 marks liveUpdatesEnabled. Input
        // holding both yields 0x3, while input with only the boolean yields 0x2 and leaves the
        // string null.
        int mask = 0;
        while (i != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or the end marker -1 is rejected.
                        throw new UnknownFieldException(index);
                    }
                    liveUpdatesEnabled = composite.decodeBooleanElement(descriptor, 1);
                    mask |= 0x2;
                } else {
                    notificationLevel = composite.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                }
            } else {
                i = 0;
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes the boolean before the string, which is the reverse of element
        // order.
        return new TextFlagState2(mask, liveUpdatesEnabled, notificationLevel);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return FlightNotificationsSettingsRequestSerializer.descriptor;
    }

    @Override
    public void serialize(@NotNull ValueEncoder encoder, @NotNull Object o) {
        TextFlagState2 request = (TextFlagState2)o;
        final SerialDescriptor descriptor = FlightNotificationsSettingsRequestSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are always written, string first and then boolean, taken from the text and
        // enabled fields.
        composite.encodeStringElement(descriptor, 0, request.text);
        composite.encodeBooleanElement(descriptor, 1, request.enabled);
        composite.endStructure(descriptor);
    }

    static {
        INSTANCE = new FlightNotificationsSettingsRequestSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.api.request.UpdateFlightNotificationsSettingsRequest", FlightNotificationsSettingsRequestSerializer.INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("notificationLevel", false);
        pluginGeneratedSerialDescriptor.addElement("liveUpdatesEnabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
