/*
 * Serializer for the transfer quick action, with two nullable URL elements, departure and arrival.
 * deserialize reads elements in any order until the decoder reports the end. It records which
 * elements were seen in a bit mask and builds QuickAction.Action.Deeplink from the mask and both
 * values. serialize writes both elements, including nulls.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TransferActionSerializer implements GeneratedSerializer {
    public static final TransferActionSerializer INSTANCE = new TransferActionSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.QuickActionsInfo.Action.Transfer", INSTANCE, 2);
        // Both elements are marked required (false), while their serializers still accept null
        // values.
        pluginGeneratedSerialDescriptor.addElement("departureUrl", false);
        pluginGeneratedSerialDescriptor.addElement("arrivalUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Wrapping in nullable lets either URL be null in both directions.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean decodeSequentially = true;
        String str = null;
        String str2 = null;
        // Bit mask of seen elements: 1 for departure and 2 for arrival, so an input with both
        // gives 3.
        int i2 = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
                    i2 |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str2);
                    i2 |= 2;
                }
            } else {
                // The flag goes false only on the end marker -1, which leads to the return below.
                decodeSequentially = false;
            }
            if (!decodeSequentially) {
                beginStructure.endStructure(serialDesc);
                return new QuickAction.Action.Deeplink(i2, str, str2);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuickAction.Action.Deeplink value = (QuickAction.Action.Deeplink) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Null URLs are written as nulls rather than skipped.
        beginStructure.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.departureUrl);
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.arrivalUrl);
        beginStructure.e();
    }
}
