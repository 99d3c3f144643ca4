/*
 * Serializer for a catalog response with two required elements: a string title at index 0 and an
 * assistants list at index 1. deserialize walks the element indices the decoder reports and
 * records which ones arrived in a bit mask. It then passes both values and the mask to the
 * constructor. serialize always writes both elements in index order. The list serializer is taken
 * lazily from slot 1 of the target class's serializers array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class CatalogResponseObjSerializer implements ClassSerializer {

    public static final CatalogResponseObjSerializer INSTANCE = new CatalogResponseObjSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_connections.api.response.GetConnectionsResponseObj.CatalogResponseObj", INSTANCE, 2);
        // Both elements are declared non-optional.
        generatedDescriptor.addElement("", false);
        generatedDescriptor.addElement("assistants", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        LazyValue[] serializers = GetConnectionsResponseObj.CatalogResponseObj.serializers;
        return new Serializer[]{StringSerializer.INSTANCE, ((Serializer) serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CatalogResponseObjSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.b(descriptor);
        LazyValue[] serializers = GetConnectionsResponseObj.CatalogResponseObj.serializers;
        String title = null;
        boolean loop = true;
        List items = null;
        int index = 0;
        while(loop) {
            // The decoder returns the index of the next element present, or -1 once the structure
            // is exhausted.
            int elementIndex = compositeDecoder.h(descriptor);
            if(elementIndex == -1) {
                loop = false;
                continue;
            }
            if(elementIndex != 0) {
                if(elementIndex != 1) {
                    // Any index other than 0 or 1 is rejected instead of skipped.
                    throw new UnknownFieldException(elementIndex);
                }
                // Passes the previously decoded list as well, so the decoder can merge or replace
                // it if the element repeats.
                items = (List)compositeDecoder.q(descriptor, 1, (Serializer)serializers[1].getValue(), items);
                index |= 2;
                continue;
            }
            title = compositeDecoder.l(descriptor, 0);
            // Bit 1 marks the title and bit 2 the list; when both are present the constructor
            // receives a mask of 3.
            index |= 1;
        }
        // Ends the structure only after the loop, once every element has been read.
        compositeDecoder.o(descriptor);
        return new GetConnectionsResponseObj.CatalogResponseObj(title, index, items);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CatalogResponseObjSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        GetConnectionsResponseObj.CatalogResponseObj catalogResponseObj = (GetConnectionsResponseObj.CatalogResponseObj)value;
        SerialDescriptor descriptor = CatalogResponseObjSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        LazyValue[] serializers = GetConnectionsResponseObj.CatalogResponseObj.serializers;
        compositeEncoder.v(descriptor, 0, catalogResponseObj.title);
        compositeEncoder.m(descriptor, 1, (Serializer)serializers[1].getValue(), catalogResponseObj.assistants);
        compositeEncoder.e();
    }

}
