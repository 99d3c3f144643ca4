/*
 * kotlinx.serialization serializer for an object with three nullable booleans, written under the
 * keys "allowed", "static" and "dynamic" at element indices 0, 1 and 2. Deserializing reads
 * elements in whatever order the decoder yields them until it signals the end, records in a
 * bitmask which ones appeared, and passes that mask with the values to the EditRules2 constructor.
 * Serializing always writes all three elements, nulls included, in index order. The shared
 * descriptor is built once in the static initializer and used by both directions.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EditRulesResponseSerializer implements ClassSerializer {

    @NotNull
    private static final SerialDescriptor descriptor;
    public static final EditRulesResponseSerializer INSTANCE = new EditRulesResponseSerializer();

    @Override
    public final Serializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new Serializer[]{BuiltinSerializers.nullable(booleanSerializer), BuiltinSerializers.nullable(booleanSerializer), BuiltinSerializers.nullable(booleanSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Boolean allowed = null;
        Boolean isStatic = null;
        Boolean isDynamic = null;
        boolean decoding = true;
        // One bit per element seen: 1 for allowed, 2 for static, 4 for dynamic; input carrying
        // only static and dynamic gives 6.
        int seenMask = 0;
        while (decoding) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            int nextIndex = beginStructure.nextIndex(serialDescriptor);
            if (nextIndex == -1) {
                decoding = false;
            } else if (nextIndex == 0) {
                // The value decoded so far is passed as the previous value, so a repeated key
                // decodes against it.
                allowed = (Boolean) beginStructure.decodeNullableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, allowed);
                seenMask |= 1;
            } else if (nextIndex == 1) {
                isStatic = (Boolean) beginStructure.decodeNullableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, isStatic);
                seenMask |= 2;
            } else if (nextIndex != 2) {
                throw new UnknownFieldException(nextIndex);
            } else {
                isDynamic = (Boolean) beginStructure.decodeNullableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, isDynamic);
                seenMask |= 4;
            }
        }
        // endStructure must follow the loop so the decoder finishes the object before the result
        // is built.
        beginStructure.endStructure(serialDescriptor);
        return new EditRules2(seenMask, allowed, isStatic, isDynamic);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        EditRules2 editRules = (EditRules2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Every element is written, including nulls, in descriptor index order.
        beginStructure.encodeNullableElement(serialDescriptor, 0, booleanSerializer, editRules.allowed);
        beginStructure.encodeNullableElement(serialDescriptor, 1, booleanSerializer, editRules.isStatic);
        beginStructure.encodeNullableElement(serialDescriptor, 2, booleanSerializer, editRules.isDynamic);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // Static initializers run in text order, so INSTANCE is already assigned when the
        // descriptor is built here.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.EditRulesResponseObj", INSTANCE, 3);
        // Element indices follow the order of these calls, so they must stay in step with the 0, 1
        // and 2 used in deserialize and serialize; false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("allowed", false);
        pluginGeneratedSerialDescriptor.addElement("static", false);
        pluginGeneratedSerialDescriptor.addElement("dynamic", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
