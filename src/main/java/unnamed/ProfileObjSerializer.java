/*
 * kotlinx.serialization serializer for a profile object with one required int element,
 * compensations. The descriptor is built once in the static initializer. deserialize reads element
 * indexes until the decoder signals the end, then builds a PayloadValue from a seen-fields mask
 * and the value. serialize writes the value back as element 0.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ProfileObjSerializer implements ClassSerializer {
    public static final ProfileObjSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ProfileObjSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.UserAlertsResponseObj.ProfileObj", INSTANCE, 1);
        serialDescriptor.addElement("compensations", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProfileObjSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenFields = 0;
        int compensations = 0;
        boolean reading = true;

        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // The index -1 means the decoder has no more elements.
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 names an element this descriptor lacks, so decoding
                    // stops with an error.
                    throw new UnknownFieldException(index);
                }

                compensations = composite.decodeIntElement(descriptor, 0);
                // Bit 0 of the mask records that compensations was present; with no element the
                // mask stays 0 and the value stays 0.
                seenFields = 1;
            } else {
                reading = false;
            }
        }

        composite.endStructure(descriptor);
        // For example, input with compensations 4 gives mask 1 and value 4, while an empty object
        // gives mask 0 and value 0.
        return new PayloadHolder.PayloadValue(seenFields, compensations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PayloadHolder.PayloadValue payload = (PayloadHolder.PayloadValue) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.u(0, payload.value, desc);
        composite.e();
    }
}
