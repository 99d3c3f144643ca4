/*
 * kotlinx.serialization serializer for a request that updates distance units, temperature units
 * and currency, all three nullable strings. The descriptor marks currency as optional and the
 * other two as required, which is why serialize handles currency differently. Decoding loops until
 * the decoder reports the end, recording each element it sees in a bitmask. That mask goes to the
 * request constructor with the three values.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpdateUnitsRequestSerializer implements ClassSerializer {
   public static final UpdateUnitsRequestSerializer INSTANCE = new UpdateUnitsRequestSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_settings.api.request.UpdateUnitsRequest", INSTANCE, 3);
      // false marks an element as required. Only currency, added with true, is optional.
      generatedDescriptor.addElement("distanceUnits", false);
      generatedDescriptor.addElement("temperatureUnits", false);
      generatedDescriptor.addElement("currency", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The same nullable string serializer fills all three slots, indices 0 to 2.
      return new Serializer[]{BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UpdateUnitsRequestSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      String distanceUnits = null;
      String temperatureUnits = null;
      String currency = null;
      // bit mask of the elements that were read
      int mask = 0;

      while (reading) {
         // -1 signals that no elements remain. Other values are element indices, in any order.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Indices above 2 are rejected rather than skipped.
                     throw new UnknownFieldException(index);
                  }

                  // The value read so far is passed as the previous value for a repeated element.
                  currency = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, currency);
                  // Bits: distanceUnits 1, temperatureUnits 2, currency 4. Input without currency
                  // gives mask 3, which tells the constructor that currency was not read.
                  mask |= 4;
               } else {
                  temperatureUnits = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, temperatureUnits);
                  mask |= 2;
               }
            } else {
               distanceUnits = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, distanceUnits);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new UpdateUnitsRequest(mask, distanceUnits, temperatureUnits, currency);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      UpdateUnitsRequest request = (UpdateUnitsRequest)value;
      SerialDescriptor descriptor = UpdateUnitsRequestSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Serializer stringSerializer = StringSerializer.INSTANCE;
      String distanceUnits = request.distanceUnits;
      String currency = request.currency;
      // The two required elements are written every time, even when null.
      composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, distanceUnits);
      composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, request.temperatureUnits);
      // currency is optional and is skipped while it is null, unless the encoder asks for it
      if (composite.shouldEncodeElementDefault(descriptor, 2) || currency != null) {
         // With currency null and an encoder that does not encode defaults, the output holds only
         // indices 0 and 1.
         composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, currency);
      }

      composite.endStructure(descriptor);
   }
}
