/*
 * Converts AddFlightTelegramGuestSubscriberRequest objects to and from a kotlinx.serialization
 * structured format. The shared singleton and its descriptor are built once in the static block.
 * The descriptor lists four elements, and the element indices 0 to 3 are used in the same way by
 * childSerializers, deserialize and serialize. Decoding loops over whatever indices the decoder
 * reports and records each field it sees in a bitmask. Encoding writes the fields in index order
 * and leaves out codeshareId when it is null.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AddFlightTelegramGuestSubscriberRequestSerializer implements ClassSerializer {
    public static final AddFlightTelegramGuestSubscriberRequestSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AddFlightTelegramGuestSubscriberRequestSerializer instance = new AddFlightTelegramGuestSubscriberRequestSerializer();
        INSTANCE = instance;
        // The descriptor declares four elements, and only codeshareId (index 1) is marked
        // optional. Reordering these addElement calls changes the index each field is read and
        // written under.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.request.AddFlightTelegramGuestSubscriberRequest", ((ClassSerializer)instance), 4);
        generatedDescriptor.addElement("flightId", false);
        generatedDescriptor.addElement("codeshareId", true);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("language", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // This array is ordered by element index: a long flightId, a nullable long codeshareId, a
        // nullable string name and a string language.
        return new Serializer[]{LongSerializer.INSTANCE, BaseHandle.nullable(LongSerializer.INSTANCE), BaseHandle.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        // Each field sets one bit in the mask when it is read: 1 for flightId, 2 for codeshareId,
        // 4 for name and 8 for language. For example, input without codeshareId ends with 1|4|8 =
        // 13.
        int mask = 0;
        long flightId = 0;
        Object codeshareId = null;
        Object name = null;
        String language = null;
        SerialDescriptor serialDescriptor = AddFlightTelegramGuestSubscriberRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, so the loop stops.
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                flightId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                mask |= 1;
            }
            else if(index == 1) {
                // The value read so far is passed back in, so a repeated key is decoded with the
                // earlier value available.
                codeshareId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, codeshareId);
                mask |= 2;
            }
            else if(index == 2) {
                name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                mask |= 4;
            }
            else if(index != 3) {
                // Any index other than 0 to 3 ends decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            else {
                language = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The bitmask of fields that were seen is passed to the constructor along with the decoded
        // values. Fields that never appeared keep their initial 0 or null.
        return new AddFlightTelegramGuestSubscriberRequest(mask, flightId, ((Long)codeshareId), ((String)name), language);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AddFlightTelegramGuestSubscriberRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        AddFlightTelegramGuestSubscriberRequest request = (AddFlightTelegramGuestSubscriberRequest)value;
        SerialDescriptor serialDescriptor = AddFlightTelegramGuestSubscriberRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, request.flightId);
        Long codeshareId = request.codeshareId;
        // The optional codeshareId is skipped when it is null, unless the encoder asks for defaults
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || codeshareId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, codeshareId);
        }
        // Unlike codeshareId, name is always written, even when it is null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, request.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, request.language);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
