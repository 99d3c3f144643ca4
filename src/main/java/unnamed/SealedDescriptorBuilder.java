/*
 * Builder lambda for the serial descriptor of a sealed class serializer. Kind 0 builds the outer
 * layout: a "type" string element and a "value" element. The value element's descriptor is a
 * contextual one named kotlinx.serialization.Sealed<...>, whose own elements come from a nested
 * builder of kind 1. Kind 1 adds one element per entry of the serializer's map e, named by the
 * entry key and described by that entry's serializer.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SealedDescriptorBuilder implements Function1 {
    public final int kind;
    public final SealedClassSerializer serializer;

    public SealedDescriptorBuilder(SealedClassSerializer sealedClassSerializer, int i) {
        this.kind = i;
        this.serializer = sealedClassSerializer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SealedDescriptorBuilderHolder sealedDescriptorBuilderHolder = (SealedDescriptorBuilderHolder) obj;
        switch (this.kind) {
            case 0:
                SealedDescriptorBuilderHolder.element(sealedDescriptorBuilderHolder, "type", StringSerializer.b);
                SealedClassSerializer sealedClassSerializer = this.serializer;
                // The nested descriptor gets no type parameters and uses a new builder of kind 1
                // on the same serializer; the value element itself gets an empty annotation list.
                sealedDescriptorBuilderHolder.addElement("value", SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Sealed<" + sealedClassSerializer.a.p() + ">", SerialKinds.CONTEXTUAL, new SerialDescriptor[0], new SealedDescriptorBuilder(sealedClassSerializer, 1)), EmptyList.INSTANCE);
                // The outer descriptor's annotations are taken from the serializer's b.
                sealedDescriptorBuilderHolder.annotations = sealedClassSerializer.b;
                return Unit.INSTANCE;
            default:
                // Elements are added in the iteration order of the map's entry set.
                for (Map.Entry entry : (Set<Map.Entry>) this.serializer.e.entrySet()) {
                    SealedDescriptorBuilderHolder.element(sealedDescriptorBuilderHolder, (String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                return Unit.INSTANCE;
        }
    }
}
