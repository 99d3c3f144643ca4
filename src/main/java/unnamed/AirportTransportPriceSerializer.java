/*
 * Serializes and deserializes a price made of a float value and a currency payload, stored in
 * TextAndStyleProvider's size and labels fields. One static descriptor, built once in the static
 * initializer, is shared by getDescriptor, deserialize and serialize. Element 0 is the value and
 * element 1 the currency, which goes through CurrencySerializer.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTransportPriceSerializer implements ClassSerializer {
   public static final AirportTransportPriceSerializer INSTANCE = new AirportTransportPriceSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_airports.api.response.AirportTransportPriceObj", INSTANCE, 2);
      generatedDescriptor.addElement("value", false);
      generatedDescriptor.addElement("currency", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{FloatSerializer.INSTANCE, CurrencySerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AirportTransportPriceSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      float value = 0.0F;
      CurrencyModels.PointPayload currency = null;
      boolean reading = true;
      // Bit 1 records that value was read and bit 2 that currency was read, so input holding only
      // currency leaves mask at 2. The mask goes to the TextAndStyleProvider constructor along
      // with the defaults 0.0F and null for anything missing.
      int mask = 0;

      while(reading) {
         int index = composite.h(descriptor);
         // An index of -1 ends the loop, 0 and 1 select the two elements, and any other index
         // throws UnknownFieldException.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               currency = (CurrencyModels.PointPayload)composite.q(descriptor, 1, CurrencySerializer.INSTANCE, currency);
               mask |= 2;
            } else {
               value = composite.decodeFloatElement(descriptor, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new TextAndStyleProvider(mask, value, currency);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      TextAndStyleProvider price = (TextAndStyleProvider)value;
      SerialDescriptor descriptor = AirportTransportPriceSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeFloatElement(descriptor, 0, price.size);
      composite.m(descriptor, 1, CurrencySerializer.INSTANCE, price.labels);
      composite.e();
   }
}
