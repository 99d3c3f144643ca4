/*
 * Serializer for a DTO with one optional style element. deserialize reads the style if the decoder
 * reports it, then passes it to the constructor together with a presence mask. serialize leaves
 * the element out when it equals ImageList.D3, unless the encoder's B() check asks for it anyway.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserShareMapStyleDTOSerializer implements ClassSerializer {

    public static final UserShareMapStyleDTOSerializer INSTANCE = new UserShareMapStyleDTOSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.repository.share_map_style.UserShareMapStyleDTO", INSTANCE, 1);
        // true declares the element optional, which lets serialize leave it out.
        generatedDescriptor.addElement("style", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{((Serializer) UserShareMapStyleDTO.serializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserShareMapStyleDTOSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.b(descriptor);
        LazyValue[] serializers = UserShareMapStyleDTO.serializers;
        boolean loop = true;
        ImageList style = null;
        int index = 0;
        while(loop) {
            int elementIndex = compositeDecoder.h(descriptor);
            if(elementIndex == -1) {
                loop = false;
                continue;
            }
            if(elementIndex != 0) {
                // Only index 0 exists, so any other index is rejected.
                throw new UnknownFieldException(elementIndex);
            }
            style = (ImageList)compositeDecoder.q(descriptor, 0, (Serializer)serializers[0].getValue(), style);
            // Presence mask: 1 when style was read, and 0 when the input had no style element, in
            // which case style stays null.
            index = 1;
        }
        compositeDecoder.o(descriptor);
        return new UserShareMapStyleDTO(index, style);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserShareMapStyleDTOSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        UserShareMapStyleDTO userShareMapStyleDTO = (UserShareMapStyleDTO)value;
        SerialDescriptor descriptor = UserShareMapStyleDTOSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        LazyValue[] serializers = UserShareMapStyleDTO.serializers;
        // E.g. style D3 with B() returning false writes nothing, leaving an empty structure; any
        // other style is always written.
        if(compositeEncoder.B() || userShareMapStyleDTO.style != ImageList.D3) {
            compositeEncoder.m(descriptor, 0, (Serializer)serializers[0].getValue(), userShareMapStyleDTO.style);
        }
        compositeEncoder.e();
    }

}
