/*
 * Converts UserCalendarInfo.Provider.Named to and from a structure with one String element, label.
 * The descriptor is built once in the static block. deserialize reads element indices until the
 * decoder reports -1, and serialize writes the label at index 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class NamedProviderSerializer implements GeneratedSerializer {
    public static final NamedProviderSerializer INSTANCE = new NamedProviderSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.calendar.UserCalendarInfo.Provider.Named", INSTANCE, 1);
        // The false flag marks label as not optional.
        pluginGeneratedSerialDescriptor.addElement("label", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public NamedProviderSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String label = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = decoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    // Index 0 is the only element, so any other index ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // A repeated label overwrites the earlier one, and bit 0 of seen records that it
                // arrived.
                label = decoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        decoderBeginStructure.endStructure(serialDescriptor);
        // Input without a label reaches the constructor as seen 0 and label null.
        return new UserCalendarInfo.Provider.Named(seen, label);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserCalendarInfo.Provider.Named named = (UserCalendarInfo.Provider.Named) value;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, named.label);
        encoderBeginStructure.e();
    }
}
