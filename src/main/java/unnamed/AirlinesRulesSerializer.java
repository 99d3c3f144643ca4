/*
 * Serializes and deserializes the general check-in rules as a structure with three elements. Each
 * element is a rule part handled by RulePartSerializer, at a fixed index: 0 is online check-in, 1
 * is airport check-in and 2 is boarding. The static block creates the single instance and the
 * descriptor, and both directions use that descriptor between beginStructure and endStructure.
 * Deserialization accepts the elements in whatever order the decoder reports them. It passes a bit
 * mask of the elements it saw to the rules constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirlinesRulesSerializer implements ClassSerializer {
    /**
     * The shared instance, created in the static block together with the descriptor that refers to
     * it.
     */
    public static final AirlinesRulesSerializer INSTANCE;
    @NotNull
    private static final ElementDescriptor descriptor;

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        FlightEvent.CheckInRules.GeneralRules rules = (FlightEvent.CheckInRules.GeneralRules) value;
        ElementDescriptor serialDesc = descriptor;
        // Elements are written in index order, and each index must match the name added to the
        // descriptor at that index.
        StructureEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, RulePartSerializer.INSTANCE, rules.onlineCheckIn);
        output.encodeSerializableElement(serialDesc, 1, RulePartSerializer.INSTANCE, rules.airportCheckIn);
        output.encodeSerializableElement(serialDesc, 2, RulePartSerializer.INSTANCE, rules.boarding);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDescriptor serialDesc = descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        boolean running = true;
        // Bit n is set when element n was decoded. If only onlineCheckIn and boarding arrive, the
        // mask is 1 | 4 = 5 and airportCheckIn stays null.
        int changeMask = 0;
        FlightEvent.CheckInRules.RulePart onlineCheckIn = null;
        FlightEvent.CheckInRules.RulePart airportCheckIn = null;
        FlightEvent.CheckInRules.RulePart boarding = null;
        while (running) {
            // -1 ends the loop, and any index other than 0, 1 or 2 throws UnknownFieldException.
            int elementIndex = input.decodeElementIndex(serialDesc);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        // The value decoded so far for this element is passed in as the previous
                        // value, and a repeated index replaces the local.
                        boarding = (FlightEvent.CheckInRules.RulePart) input.decodeSerializableElement(
                                serialDesc, 2, RulePartSerializer.INSTANCE, boarding);
                        changeMask |= 4;
                    } else {
                        airportCheckIn = (FlightEvent.CheckInRules.RulePart) input.decodeSerializableElement(
                                serialDesc, 1, RulePartSerializer.INSTANCE, airportCheckIn);
                        changeMask |= 2;
                    }
                } else {
                    onlineCheckIn = (FlightEvent.CheckInRules.RulePart) input.decodeSerializableElement(
                            serialDesc, 0, RulePartSerializer.INSTANCE, onlineCheckIn);
                    changeMask |= 1;
                }
            } else {
                running = false;
            }
        }
        // Called only after the decoder has returned -1, so every reported element has been read
        // first.
        input.endStructure(serialDesc);
        return new FlightEvent.CheckInRules.GeneralRules(changeMask, onlineCheckIn, airportCheckIn, boarding);
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        // One serializer per element, in the same index order as the descriptor.
        return new TypeSerializer[] { RulePartSerializer.INSTANCE, RulePartSerializer.INSTANCE, RulePartSerializer.INSTANCE };
    }

    static {
        // INSTANCE is set before the descriptor is built, because the descriptor constructor
        // receives the serializer.
        AirlinesRulesSerializer serializer = new AirlinesRulesSerializer();
        INSTANCE = serializer;
        // The element count of 3 must match the three addElement calls below, which define indices
        // 0, 1 and 2 by call order.
        GeneratedDescriptor serialDesc = new GeneratedDescriptor(
                "ru.obletro.domain.flights.FlightTimelineState.AirlinesRules.General", serializer, 3);
        serialDesc.addElement("onlineCheckIn", false);
        serialDesc.addElement("airportCheckIn", false);
        serialDesc.addElement("boarding", false);
        descriptor = serialDesc;
    }
}
