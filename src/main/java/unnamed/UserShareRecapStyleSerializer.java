/*
 * Serializer for UserShareRecapStyleDto, which has a single optional element "style" whose
 * serializer is taken from the DTO's lazy childSerializers array. Decoding records the element in
 * a seen-mask that is passed to the constructor. Encoding skips the element when it equals
 * StateKey.Initial, unless the format asks for default values to be written.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserShareRecapStyleSerializer implements GeneratedSerializer {
  public static final UserShareRecapStyleSerializer INSTANCE = new UserShareRecapStyleSerializer();

  @NotNull
  private static final SerialDescriptor descriptor;

  @Override
  public final Serializer[] childSerializers() {
    // Resolves lazy entry 0, which is the serializer for style.
    return new Serializer[] {(Serializer)UserShareRecapStyleDto.childSerializers[0].getValue()};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    LazyValue[] lazySerializers = UserShareRecapStyleDto.childSerializers;
    // Stays null when style is absent, and the constructor then receives mask 0.
    StateKey style = null;
    boolean reading = true;
    int seenMask = 0;
    while(reading) {
      int index = composite.decodeElementIndex(desc);
      if(index == -1) {
        reading = false;
      }
      else {
        // Any index other than 0 aborts the decode.
        if(index != 0) {
          throw new UnknownFieldException(index);
        }
        style = (StateKey)composite.decodeSerializableElement(desc, 0, (Serializer)lazySerializers[0].getValue(), style);
        seenMask |= 1;
      }
    }
    composite.endStructure(desc);
    return new UserShareRecapStyleDto(seenMask, style);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object obj) {
    UserShareRecapStyleDto value = (UserShareRecapStyleDto)obj;
    SerialDescriptor desc = descriptor;
    CompositeEncoder composite = encoder.beginStructure(desc);
    LazyValue[] lazySerializers = UserShareRecapStyleDto.childSerializers;
    // Example: a style of Initial with default encoding off writes nothing and leaves an empty
    // object. Any other style, or shouldEncodeElementDefault returning true, writes it.
    if(composite.shouldEncodeElementDefault(desc, 0) || value.style != StateKey.Initial) {
      composite.encodeSerializableElement(desc, 0, (Serializer)lazySerializers[0].getValue(), value.style);
    }
    composite.endStructure(desc);
  }

  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.repository.share_recap_style.UserShareRecapStyleDTO", INSTANCE, 1);
    // true marks style optional, which matches serialize leaving out the default value.
    serialDesc.addElement("style", true);
    descriptor = serialDesc;
  }
}
