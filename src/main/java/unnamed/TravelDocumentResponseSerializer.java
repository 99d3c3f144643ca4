/*
 * Converts between a serialized travel-document record and ItemSpec using a descriptor with eight
 * ordered fields. childSerializers supplies a serializer for each index. deserialize loops over
 * the indices the decoder reports, fills local variables, and sets one bit per field seen in a
 * mask that goes to the ItemSpec constructor. serialize writes the fields back in the same index
 * order. The field indices must stay aligned across the descriptor, childSerializers, deserialize
 * and serialize.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TravelDocumentResponseSerializer implements q19 {

  public static final TravelDocumentResponseSerializer INSTANCE = new TravelDocumentResponseSerializer();

  static {
    // The order of the k calls sets indices 0 to 7. mimeType alone is registered with true, which
    // matches its conditional write in serialize.
    i8e pluginGeneratedSerialDescriptor = new i8e("ru.obletro.i_flights.api.response.TravelDocumentResponseObj", INSTANCE, 8);
    pluginGeneratedSerialDescriptor.k("id", false);
    pluginGeneratedSerialDescriptor.k("name", false);
    pluginGeneratedSerialDescriptor.k("category", false);
    pluginGeneratedSerialDescriptor.k("fileUrl", false);
    pluginGeneratedSerialDescriptor.k("contentType", false);
    pluginGeneratedSerialDescriptor.k("mimeType", true);
    pluginGeneratedSerialDescriptor.k("thumbnail", false);
    pluginGeneratedSerialDescriptor.k("updatedAt", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @NotNull
  private static final fag descriptor;
  @Override
  @NotNull
  public fag getDescriptor() {
    return descriptor;
  }

  @Override
  @NotNull
  public gqa[] childSerializers() {
    xih stringSerializer = xih.a;
    // Index 0 uses cnb.a for the long id. je4.q wraps the string serializer at indices 2, 5 and 6,
    // which are the same indices decoded with dec.w and encoded with enc.z.
    return new gqa[]{
      cnb.a,
      stringSerializer,
      je4.q(stringSerializer),
      stringSerializer,
      stringSerializer,
      je4.q(stringSerializer),
      je4.q(stringSerializer),
      ZonedDateTimeSerializer.INSTANCE,
    };
  }

  @Override
  @NotNull
  public Object deserialize(@NotNull hs4 decoder) {
    fag serialDesc = descriptor;
    ds3 dec = decoder.b(serialDesc);
    boolean reading = true;
    int flag = 0;
    long id = 0L;
    String name = null;
    String category = null;
    String fileUrl = null;
    String contentType = null;
    String mimeType = null;
    String thumbnail = null;
    ZonedDateTime updatedAt = null;
    loop:
    while (reading) {
      int index;
      // The decoder reports the next field index. -1 ends the loop, and any index other than 0 to
      // 7 raises UnknownFieldException.
      switch (index = dec.h(serialDesc)) {
        case -1: {
          reading = false;
          continue loop;
        }
        case 0: {
          id = dec.F(serialDesc, 0);
          // Each field sets its own bit. For example, reading only id, name and updatedAt gives
          // flag 1|2|0x80 = 0x83, and ItemSpec receives this mask together with the values.
          flag |= 1;
          continue loop;
        }
        case 1: {
          name = dec.l(serialDesc, 1);
          flag |= 2;
          continue loop;
        }
        case 2: {
          // The value read so far for this field is passed in as the previous value for the
          // element.
          category = (String)dec.w(serialDesc, 2, xih.a, (Object)category);
          flag |= 4;
          continue loop;
        }
        case 3: {
          fileUrl = dec.l(serialDesc, 3);
          flag |= 8;
          continue loop;
        }
        case 4: {
          contentType = dec.l(serialDesc, 4);
          flag |= 0x10;
          continue loop;
        }
        case 5: {
          mimeType = (String)dec.w(serialDesc, 5, xih.a, (Object)mimeType);
          flag |= 0x20;
          continue loop;
        }
        case 6: {
          thumbnail = (String)dec.w(serialDesc, 6, xih.a, (Object)thumbnail);
          flag |= 0x40;
          continue loop;
        }
        case 7: {
          updatedAt = (ZonedDateTime)dec.q(serialDesc, 7, ZonedDateTimeSerializer.INSTANCE, updatedAt);
          flag |= 0x80;
          continue loop;
        }
        default: {
          throw new UnknownFieldException(index);
        }
      }
    }
    // The structure is closed only after the loop has seen -1, and before the result is built.
    dec.o(serialDesc);
    return new ItemSpec(flag, id, name, category, fileUrl, contentType, mimeType, thumbnail, updatedAt);
  }

  @Override
  public void serialize(@NotNull c16 encoder, @NotNull Object obj) {
    ItemSpec itemSpec2 = (ItemSpec) obj;
    fag serialDesc = descriptor;
    es3 enc = encoder.b(serialDesc);
    enc.h(serialDesc, 0, itemSpec2.id);
    enc.v(serialDesc, 1, itemSpec2.name);
    enc.z(serialDesc, 2, xih.a, itemSpec2.category);
    enc.v(serialDesc, 3, itemSpec2.fileUrl);
    enc.v(serialDesc, 4, itemSpec2.contentType);
    // the optional field is written only when set or when defaults are encoded
    if (enc.B() || itemSpec2.mimeType != null) {
      enc.z(serialDesc, 5, xih.a, itemSpec2.mimeType);
    }
    enc.z(serialDesc, 6, xih.a, itemSpec2.thumbnail);
    enc.m(serialDesc, 7, ZonedDateTimeSerializer.INSTANCE, itemSpec2.updatedAt);
    enc.e();
  }
}
