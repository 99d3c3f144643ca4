/*
 * Converts AirportTipAuthorInfo objects to and from a kotlinx.serialization structure with three
 * fields: a required string name, a nullable string avatar and a boolean isVerified. The static
 * initializer builds one shared descriptor, and every method reads that same descriptor.
 * deserialize loops over the element indices the decoder reports and sets one bit in a mask for
 * each field it sees. It then passes the mask and the values to the AirportTipAuthorInfo
 * constructor. serialize writes the three fields in index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTipAuthorInfoSerializer implements GeneratedSerializer {
    public static final AirportTipAuthorInfoSerializer INSTANCE;
    static {
        INSTANCE = new AirportTipAuthorInfoSerializer();
        // The addElement calls assign indices 0, 1 and 2 in call order, each marked not optional.
        // deserialize switches on these indices and serialize writes with them, so reordering the
        // calls changes the wire mapping.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.tips.AirportTipAuthorInfo", INSTANCE, 3);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("avatar", false);
        generatedDescriptor.addElement("isVerified", false);
        descriptor = generatedDescriptor;
    }
    
    @NotNull
    private static final SerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer a = StringSerializer.INSTANCE;
        // Serializers are listed in element order. Avatar uses the serializer that
        // BaseHandle.getNullable derives from the string serializer, which matches the nullable
        // decode and encode of index 1.
        return new KSerializer[] { a, BaseHandle.getNullable(a), BooleanSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AirportTipAuthorInfoSerializer.descriptor;
        final CompositeDecoder b = decoder.beginStructure(descriptor);
        String l = null;
        boolean a = false;
        boolean decodeElementIndex = true;
        String s = null;
        // n is the presence mask: 0x1 for name, 0x2 for avatar and 0x4 for isVerified. For
        // example, input carrying only name and isVerified ends with n = 0x5.
        int n = 0;
        while (decodeElementIndex) {
            final int h = b.decodeElementIndex(descriptor);
            Label_0114: {
                // The value -1 means the decoder has no more elements and ends the loop. Fields
                // may arrive in any order because each index is handled as it comes.
                if (h == -1) {
                    decodeElementIndex = false;
                }
                else if (h != 0) {
                    if (h != 1) {
                        if (h != 2) {
                            // Any index outside 0..2 aborts the whole decode.
                            throw new UnknownFieldException(h);
                        }
                        a = b.decodeBooleanElement(descriptor, 2);
                        n |= 0x4;
                    }
                    else {
                        // The current l is passed as the previous value, so a repeated avatar
                        // element is decoded with the earlier value available.
                        l = (String)b.decodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, (Object)l);
                        n |= 0x2;
                    }
                }
                else {
                    s = b.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                }
                break Label_0114;
            }
            continue;
        }
        b.endStructure(descriptor);
        // A field that was never read stays null or false here. Its absence is recorded only in n,
        // which goes to the constructor as the first argument.
        return new AirportTipAuthorInfo(n, s, l, a);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return AirportTipAuthorInfoSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AirportTipAuthorInfo airportTipAuthorInfo = (AirportTipAuthorInfo)o;
        final SerialDescriptor descriptor = AirportTipAuthorInfoSerializer.descriptor;
        final CompositeEncoder startStructure = encoder.beginStructure(descriptor);
        startStructure.encodeStringElement(descriptor, 0, airportTipAuthorInfo.name);
        startStructure.encodeNullableSerializableElement(descriptor, 1, (KSerializer)StringSerializer.INSTANCE, (Object)airportTipAuthorInfo.avatar);
        startStructure.encodeBooleanElement(descriptor, 2, airportTipAuthorInfo.isVerified);
        startStructure.e();
    }
}
