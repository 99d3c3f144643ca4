/*
 * Converts a rule-part response, made of a domestic and an international rule text, to and from a
 * kotlinx.serialization structure. The static block builds the single shared instance and a
 * two-element descriptor, and both elements use the same rule-text serializer. Decoding reads
 * elements in whatever order the decoder yields them and records which ones arrived in a bit mask,
 * which it passes to the response constructor. Encoding always writes both elements in index
 * order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirlineRulePartSerializer implements GeneratedSerializer {
    public static final AirlineRulePartSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        AirlineRulePartSerializer obj = new AirlineRulePartSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.AirlineRulesResponseOb.RulePartResponseObj", obj, 2);
        // Both elements are registered as not optional; index 0 is domestic and index 1 is
        // international, matching the order used in childSerializers, deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("domestic", false);
        pluginGeneratedSerialDescriptor.addElement("international", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RuleTextSerializer.INSTANCE, RuleTextSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        AirlineRulesResponse.RulePartResponse.RuleText ruleText = null;
        AirlineRulesResponse.RulePartResponse.RuleText ruleText2 = null;
        // Bit 0 is set when domestic is read and bit 1 when international is read. For example,
        // input holding only "international" ends with mask 2, and input holding both ends with 3.
        int mask = 0;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The value read so far is handed over as the previous value, so a repeated key
                // replaces the earlier result.
                ruleText = (AirlineRulesResponse.RulePartResponse.RuleText) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, RuleTextSerializer.INSTANCE, ruleText);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
                ruleText2 = (AirlineRulesResponse.RulePartResponse.RuleText) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, RuleTextSerializer.INSTANCE, ruleText2);
                mask |= 2;
            }
        }
        // endStructure has to follow the loop so the decoder can close the object it opened in
        // beginStructure.
        compositeDecoder.endStructure(serialDescriptor);
        return new AirlineRulesResponse.RulePartResponse(mask, ruleText, ruleText2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AirlineRulesResponse.RulePartResponse rulePartResponse = (AirlineRulesResponse.RulePartResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, RuleTextSerializer.INSTANCE, rulePartResponse.domestic);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, RuleTextSerializer.INSTANCE, rulePartResponse.international);
        compositeEncoder.e();
    }
}
