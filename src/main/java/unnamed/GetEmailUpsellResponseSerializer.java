/*
 * Converts PaywallPayload to and from a two-element structure named stats and search, using
 * kotlinx.serialization. One shared instance owns a static descriptor that is built once.
 * childSerializers, deserialize and serialize all use that descriptor. Index 0 goes through
 * TriggerSerializer and index 1 through ConsentSerializer.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GetEmailUpsellResponseSerializer implements GeneratedSerializer {
    public static final GetEmailUpsellResponseSerializer instance = new GetEmailUpsellResponseSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Elements are declared in index order, and the false flag marks neither as optional, so
        // both are expected in input.
        PluginGeneratedSerialDescriptor s = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.GetEmailUpsellResponseObj", instance, 2);
        s.addElement("stats", false);
        s.addElement("search", false);
        descriptor = s;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{TriggerSerializer.instance, ConsentSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder dec) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = dec.beginStructure(desc);
        PaywallPayload.Consent consentObj = null;
        PaywallPayload.Trigger triggerObj = null;
        // n gains a bit for each field read (1 for trigger, 2 for consent) and is passed to the
        // PaywallPayload constructor; n2 keeps the loop running until the decoder returns -1.
        int n = 0;
        int n2 = 1;
        while (n2 != 0) {
            int n3 = cd.decodeElementIndex(desc);
            switch (n3) {
                case -1: {
                    n2 = 0;
                    continue;
                }
                case 0: {
                    n |= 1;
                    triggerObj = (PaywallPayload.Trigger)cd.decodeSerializableElement(desc, 0, TriggerSerializer.instance, triggerObj);
                    continue;
                }
                case 1: {
                    n |= 2;
                    consentObj = (PaywallPayload.Consent)cd.decodeSerializableElement(desc, 1, ConsentSerializer.instance, consentObj);
                    continue;
                }
            }
            // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
            throw new UnknownFieldException(n3);
        }
        cd.endStructure(desc);
        return new PaywallPayload(n, triggerObj, consentObj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaywallPayload object = (PaywallPayload)obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Fields are written in descriptor order: trigger at index 0, then consent at index 1.
        compositeEncoder.encodeSerializableElement(desc, 0, TriggerSerializer.instance, object.trigger);
        compositeEncoder.encodeSerializableElement(desc, 1, ConsentSerializer.instance, object.consent);
        compositeEncoder.e();
    }
}
