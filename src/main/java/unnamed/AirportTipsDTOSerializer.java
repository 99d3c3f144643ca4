/*
 * Serializes and deserializes AirportTipsDTO as a structure with one element, "tips", whose
 * serializer is held lazily in AirportTipsDTO.childSerializers[0]. The static block builds the
 * descriptor once, and every method reads that shared descriptor. deserialize loops over element
 * indices until the decoder reports -1, then builds the DTO from the decoded list and a mask of
 * the elements it saw.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTipsDTOSerializer implements ClassSerializer {
    public static final AirportTipsDTOSerializer INSTANCE = new AirportTipsDTOSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        Serializer[] serializerArr3 = new Serializer[1];
        // The element serializer is taken from the lazy holder on every call rather than kept in
        // this class.
        LazyValue lazyValue0 = AirportTipsDTO.childSerializers[0];
        serializerArr3[0] = (Serializer)lazyValue0.getValue();
        return serializerArr3;
    }

    @Override
    public final Object deserialize(Decoder decoder0) {
        SerialDescriptor serialDescriptor0 = AirportTipsDTOSerializer.descriptor;
        CompositeDecoder compositeDecoder0 = decoder0.beginStructure(serialDescriptor0);
        LazyValue[] arr_lazyValue = AirportTipsDTO.childSerializers;
        List list0 = null;
        boolean z = true;
        // Presence mask with one bit per element: bit 0 set means "tips" was read. Input with tips
        // gives 1, input without it gives 0, and the AirportTipsDTO constructor receives this
        // value.
        int v1 = 0;
        while(z) {
            int v2 = compositeDecoder0.decodeElementIndex(serialDescriptor0);
            switch(v2) {
                case -1: {
                    z = false;
                    break;
                }
                case 0: {
                    LazyValue lazyValue0 = arr_lazyValue[0];
                    // The earlier list is passed as the previous value, so a repeated "tips"
                    // element is decoded against what was already read.
                    list0 = (List)compositeDecoder0.decodeSerializableElement(serialDescriptor0, 0, (Serializer)lazyValue0.getValue(), list0);
                    v1 |= 1;
                    break;
                }
                default: {
                    // The descriptor declares only index 0, so any index other than 0 or -1 is
                    // rejected.
                    throw new UnknownFieldException(v2);
                }
            }
        }
        // The structure is ended only after the loop and before the object is built, so the
        // decoder finishes reading it first.
        compositeDecoder0.endStructure(serialDescriptor0);
        return new AirportTipsDTO(list0, v1);
    }

    @Override
    public final void serialize(ValueEncoder encoder0, Object object0) {
        AirportTipsDTO airportTipsDTO0 = (AirportTipsDTO)object0;
        SerialDescriptor serialDescriptor0 = AirportTipsDTOSerializer.descriptor;
        CompositeEncoder compositeEncoder0 = encoder0.beginStructure(serialDescriptor0);
        LazyValue lazyValue0 = AirportTipsDTO.childSerializers[0];
        // With a single element, serialize always writes "tips" at index 0 and nothing else.
        compositeEncoder0.encodeSerializableElement(serialDescriptor0, 0, (Serializer)lazyValue0.getValue(), airportTipsDTO0.tips);
        compositeEncoder0.endStructure(serialDescriptor0);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor0 = new PluginGeneratedSerialDescriptor("ru.obletro.i_airport_tips.repository.airports.AirportTipsDTO", AirportTipsDTOSerializer.INSTANCE, 1);
        // false marks "tips" as not optional in the descriptor.
        pluginGeneratedSerialDescriptor0.addElement("tips", false);
        descriptor = pluginGeneratedSerialDescriptor0;
    }
}
