/*
 * Converts QuickActionsResponseObj.ActionResponseObj to and from kotlinx.serialization's
 * structured form. It has a required string element "type" at index 0 and an optional payload at
 * index 1. The static descriptor is built once and shared by deserialize, serialize and
 * getDescriptor, so the indexes used there must match the order of the addElement calls.
 * deserialize records which elements arrived in a bit mask that it hands to the object's
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ActionResponseObjSerializer implements GeneratedSerializer {
    public static final ActionResponseObjSerializer INSTANCE = new ActionResponseObjSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The second argument of addElement marks payload as optional and type as required, so
        // input that lacks payload can still decode.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.QuickActionsResponseObj.ActionResponseObj", INSTANCE, 2);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("payload", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor: index 0 uses the plain string serializer, and index 1
        // uses the payload serializer wrapped by je4.q.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                je4.q(QuickActionsPayloadSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ActionResponseObjSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 1 means type was read and bit 2 means payload was read. For example, input carrying
        // only type gives 1, and input carrying both gives 3.
        int bitMask = 0;
        QuickActionsResponseObj.QuickActionsPayload payload = null;
        String type = null;
        boolean decoding = true;

        while (decoding) {
            // A result of -1 ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            int index = composite.h(descriptor);

            if (index == -1) {
                decoding = false;
                continue;
            }

            if (index == 0) {
                type = composite.decodeStringElement(descriptor, 0);
                bitMask |= 1;
                continue;
            }

            if (index == 1) {
                // The payload decoded so far is passed back in as the last argument, along with
                // the payload serializer.
                payload = (QuickActionsResponseObj.QuickActionsPayload) composite.w(descriptor, 1,
                        QuickActionsPayloadSerializer.INSTANCE, payload);
                bitMask |= 2;
                continue;
            }

            throw new UnknownFieldException(index);
        }

        composite.endStructure(descriptor);
        return new QuickActionsResponseObj.ActionResponseObj(bitMask, type, payload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuickActionsResponseObj.ActionResponseObj actionResponseObj =
                (QuickActionsResponseObj.ActionResponseObj) value;

        SerialDescriptor descriptor = ActionResponseObjSerializer.descriptor;
        CompositeEncoder compositeEncoder =
                encoder.beginStructure(descriptor);

        String type = actionResponseObj.type;
        QuickActionsResponseObj.QuickActionsPayload payload = actionResponseObj.payload;

        compositeEncoder.encodeStringElement(descriptor, 0, type);

        // Type is written every time, but a null payload is skipped unless the encoder's B() check
        // returns true.
        if (compositeEncoder.B() || payload != null) {
            compositeEncoder.z(descriptor, 1,
                    QuickActionsPayloadSerializer.INSTANCE, payload);
        }

        compositeEncoder.e();
    }
}
