/*
 * Converts an eight-field airport statistics record to and from kotlinx.serialization formats. The
 * static block declares the elements in order: id, code, country name, country flag, city name,
 * then three nullable fields. childSerializers lists one serializer per index. deserialize reads
 * elements in any order into locals and sets one bit per index, and serialize writes all eight in
 * index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsAirportSerializer implements GeneratedSerializer {
   public static final UserStatsAirportSerializer INSTANCE = new UserStatsAirportSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order matches the descriptor indices: 0 is a long, 1 to 4 are strings, and 5 to 7 wrap
      // the Int, String and SingleFlightInfo serializers as nullable.
      return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer,
            (KSerializer)stringSerializer, (KSerializer)BaseHandle.nullable(IntSerializer.INSTANCE), (KSerializer)BaseHandle.nullable((KSerializer)stringSerializer),
            (KSerializer)BaseHandle.nullable((KSerializer)SingleFlightInfoSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Locals start at null or 0L, so an element missing from the input reaches the
      // UserStatsAirport constructor with that default and its bit clear in seenMask.
      String flightsRef = null;
      long id = 0L;
      SingleFlightInfo singleFlight = null;
      String code = null;
      String countryName = null;
      String countryFlag = null;
      String cityName = null;
      Integer flightsCount = null;
      boolean reading = true;
      // Bit n marks element n as read. An input with only id, code and flightsCount yields 1 | 2 |
      // 32 = 35; all eight give 255.
      int seenMask = 0;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         switch (index) {
            // -1 means the decoder has no more elements.
            case -1:
               reading = false;
               break;
            case 0:
               id = composite.decodeLongElement(desc, 0);
               seenMask |= 1;
               break;
            case 1:
               code = composite.decodeStringElement(desc, 1);
               seenMask |= 2;
               break;
            case 2:
               countryName = composite.decodeStringElement(desc, 2);
               seenMask |= 4;
               break;
            case 3:
               countryFlag = composite.decodeStringElement(desc, 3);
               seenMask |= 8;
               break;
            case 4:
               cityName = composite.decodeStringElement(desc, 4);
               seenMask |= 16;
               break;
            case 5:
               // Nullable elements receive the previously decoded value, so a repeated field
               // starts from the earlier result; an explicit null still sets the bit.
               flightsCount = (Integer)composite.decodeNullableSerializableElement(desc, 5, (KSerializer)IntSerializer.INSTANCE, flightsCount);
               seenMask |= 32;
               break;
            case 6:
               flightsRef = (String)composite.decodeNullableSerializableElement(desc, 6, (KSerializer)StringSerializer.INSTANCE, flightsRef);
               seenMask |= 64;
               break;
            case 7:
               singleFlight = (SingleFlightInfo)composite.decodeNullableSerializableElement(desc, 7, (KSerializer)SingleFlightInfoSerializer.INSTANCE, singleFlight);
               seenMask |= 128;
               break;
            default:
               // Any index beyond 7 has no descriptor element and stops decoding with
               // UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      return new UserStatsAirport(seenMask, id, code, countryName, countryFlag, cityName, flightsCount, flightsRef, singleFlight);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserStatsAirport airport = (UserStatsAirport)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // The encoder is asked for every element in index order, including null ones, with no check
      // for default values.
      composite.encodeLongElement(desc, 0, airport.id);
      composite.encodeStringElement(desc, 1, airport.code);
      composite.encodeStringElement(desc, 2, airport.countryName);
      composite.encodeStringElement(desc, 3, airport.countryFlag);
      composite.encodeStringElement(desc, 4, airport.cityName);
      composite.encodeNullableSerializableElement(desc, 5, (KSerializer)IntSerializer.INSTANCE, airport.flightsCount);
      composite.encodeNullableSerializableElement(desc, 6, (KSerializer)StringSerializer.INSTANCE, airport.flightsRef);
      composite.encodeNullableSerializableElement(desc, 7, (KSerializer)SingleFlightInfoSerializer.INSTANCE, airport.singleFlight);
      composite.e();
   }

   static {
      // Runs after INSTANCE exists; the element count 8 must match the eight addElement calls, and
      // false marks each element as not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsAirportObj", INSTANCE, 8);
      generated.addElement("id", false);
      generated.addElement("code", false);
      generated.addElement("countryName", false);
      generated.addElement("countryFlag", false);
      generated.addElement("cityName", false);
      generated.addElement("flightsCount", false);
      generated.addElement("flightsRef", false);
      generated.addElement("singleFlight", false);
      descriptor = (SerialDescriptor)generated;
   }
}
