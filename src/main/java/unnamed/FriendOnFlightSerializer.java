/*
 * Serializes FriendOnFlightResponse as a structure of three nullable strings: id, name and image
 * at indices 0, 1 and 2. One descriptor, built once in the static initializer, is shared by every
 * call. serialize writes the three elements in index order. deserialize accepts elements in
 * whatever order the decoder reports them and records the ones that arrived in a bit mask passed
 * to the response constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FriendOnFlightSerializer implements ClassSerializer {
  public static final FriendOnFlightSerializer INSTANCE;
  @NotNull
  private static final SerialDescriptor descriptor;

  static {
    FriendOnFlightSerializer friendOnFlightSerializer = new FriendOnFlightSerializer();
    INSTANCE = friendOnFlightSerializer;
    // The descriptor is registered with this serializer and declares three elements; the
    // addElement order fixes the indices used below.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.user.CommonFriendOnFlightResponseObj", friendOnFlightSerializer, 3);
    pluginGeneratedSerialDescriptor.addElement("id", false);
    pluginGeneratedSerialDescriptor.addElement("name", false);
    pluginGeneratedSerialDescriptor.addElement("image", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final Serializer[] childSerializers() {
    // Each element uses the string serializer wrapped by BaseHandle.nullable, matching the
    // nullable encode and decode calls.
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new Serializer[] {
      BaseHandle.nullable(stringSerializer),
      BaseHandle.nullable(stringSerializer),
      BaseHandle.nullable(stringSerializer)
    };
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object value) {
    FriendOnFlightResponse value2 = (FriendOnFlightResponse) value;
    SerialDescriptor descriptor2 = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    beginStructure.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, value2.id);
    beginStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value2.name);
    beginStructure.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value2.image);
    beginStructure.endStructure(descriptor2);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor2 = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
    boolean z = true;
    int i = 0;
    String str = null;
    String str2 = null;
    String str3 = null;
    // Index -1 ends the loop, and any index outside 0 to 2 throws UnknownFieldException.
    while (z) {
      int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
      if (decodeElementIndex == -1) {
        z = false;
      } else if (decodeElementIndex == 0) {
        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
        // Bits 1, 2 and 4 mark id, name and image as seen. For example, input holding only id and
        // image gives mask 5, and name stays null.
        i |= 1;
      } else if (decodeElementIndex == 1) {
        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
        i |= 2;
      } else if (decodeElementIndex == 2) {
        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
        i |= 4;
      } else {
        throw new UnknownFieldException(decodeElementIndex);
      }
    }
    beginStructure.endStructure(descriptor2);
    return new FriendOnFlightResponse(i, str, str2, str3);
  }
}
