/*
 * Serializes and deserializes EmailUpsellInfo for kotlinx.serialization as a structure of two
 * elements: a boolean at index 0 and a nullable Action at index 1. The single INSTANCE and the
 * descriptor are built once in the static block. Every method here uses that descriptor and
 * fetches the Action serializer from EmailUpsellInfo.lazySerializers[1], so element order must
 * agree across all of them.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class EmailUpsellInfoSerializer implements GeneratedSerializer {

  public static final EmailUpsellInfoSerializer INSTANCE;
  @NotNull
  private static final SerialDescriptor descriptor;

  static {
    EmailUpsellInfoSerializer emailUpsellInfoSerializer = new EmailUpsellInfoSerializer();
    INSTANCE = emailUpsellInfoSerializer;
    // The descriptor declares 2 elements; each addElement passes false, so neither is optional,
    // and the call order fixes indices 0 and 1.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor(
            "ru.obletro.domain.user.EmailUpsellInfo", emailUpsellInfoSerializer, 2);
    pluginGeneratedSerialDescriptor.addElement("showInSearch", false);
    pluginGeneratedSerialDescriptor.addElement("statsUpsell", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Child serializers follow element order: plain Boolean for index 0, a nullable wrapper of the
    // Action serializer for index 1.
    KSerializer nullable = BuiltinSerializers.getNullable((KSerializer) EmailUpsellInfo.lazySerializers[1].getValue());
    return new KSerializer[]{BooleanSerializer.INSTANCE, nullable};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
    // bit mask of the elements that were present in the input
    int seenMask = 0;
    EmailUpsellInfo.Action statsUpsell = null;
    boolean showInSearch = false;
    boolean decoding = true;
    while (decoding) {
      int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
      // An index of -1 means the decoder has no more elements. The loop accepts indices 0 and 1 in
      // whatever order they arrive.
      if (index == -1) {
        decoding = false;
      } else if (index == 0) {
        showInSearch = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
        seenMask |= 1;
      } else {
        if (index != 1) {
          throw new UnknownFieldException(index);
        }
        // The current statsUpsell is passed as the previous value; it stays null if index 1 never
        // appears.
        statsUpsell = (EmailUpsellInfo.Action) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, (KSerializer) EmailUpsellInfo.lazySerializers[1].getValue(), statsUpsell);
        seenMask |= 2;
      }
    }
    beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    // With only showInSearch present the mask is 1, with only statsUpsell it is 2, and with both
    // it is 3. Empty input gives 0, with false and null.
    return new EmailUpsellInfo(seenMask, showInSearch, statsUpsell);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    EmailUpsellInfo emailUpsellInfo = (EmailUpsellInfo) value;
    SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
    // Both elements are always written, index 0 then index 1, and a null statsUpsell still goes
    // through the nullable call.
    beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, emailUpsellInfo.showInSearch);
    beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, (KSerializer) EmailUpsellInfo.lazySerializers[1].getValue(), emailUpsellInfo.statsUpsell);
    beginStructure.endStructure(pluginGeneratedSerialDescriptor);
  }
}
