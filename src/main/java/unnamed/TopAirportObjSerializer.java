/*
 * kotlinx.serialization serializer for an object with two nullable strings, code and countryFlag.
 * The shared instance and its descriptor are created when the class loads. deserialize collects
 * both fields and a presence mask from indexed elements, and serialize always writes both fields,
 * nulls included.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class TopAirportObjSerializer implements GeneratedSerializer {
   public static final TopAirportObjSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      TopAirportObjSerializer serializer = new TopAirportObjSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj.AirportsObj.TopObj", serializer, 2);
      // false marks both elements as not optional.
      pluginDescriptor.addElement("code", false);
      pluginDescriptor.addElement("countryFlag", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order of child serializers matches the element indices: 0 for code, 1 for countryFlag,
      // each wrapped by je4.q.
      return new KSerializer[]{je4.q(stringSerializer), je4.q(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean running = true;
      String code = null;
      String countryFlag = null;
      // Bit 1 marks code as read and bit 2 marks countryFlag. For example, input with both fields
      // gives 3 and input with only countryFlag gives 2. The mask goes to the constructor with
      // both values.
      int seenMask = 0;

      while (running) {
         int index = composite.decodeElementIndex(descriptor);
         // An index of -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // The current value is passed in as the previous one, so a repeated field replaces
               // the earlier value.
               countryFlag = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, countryFlag);
               seenMask |= 2;
            } else {
               code = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
               seenMask |= 1;
            }
         } else {
            running = false;
         }
      }

      composite.endStructure(descriptor);
      return new GetFlightForWidgetStatsObj.AirportsObj.TopObj(seenMask, code, countryFlag);
   }

   @NotNull
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetFlightForWidgetStatsObj.AirportsObj.TopObj topObj = (GetFlightForWidgetStatsObj.AirportsObj.TopObj) value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Both elements are written even when they are null.
      composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, topObj.code);
      composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, topObj.countryFlag);
      composite.e();
   }
}
