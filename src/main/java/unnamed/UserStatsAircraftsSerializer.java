/*
 * Serializes and deserializes UserStatsAircrafts as a six-element structure through
 * kotlinx.serialization encoders and decoders. The descriptor built in the static initializer
 * fixes the indices, from top at 0 through aircrafts at 5, that childSerializers, deserialize and
 * serialize share. Every element is nullable. top uses UserStatsAircraftModelSerializer, and age,
 * flightTime and distance share StatValueSerializer. The two lists use serializers from slots 4
 * and 5 of UserStatsAircrafts.serializerLazies.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserStatsAircraftsSerializer implements ClassSerializer {
   public static final UserStatsAircraftsSerializer INSTANCE = new UserStatsAircraftsSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // Adding or reordering element names here changes the indices that every switch case and
      // array position in this class depends on.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flight_stats.api.response.UserStatsAircraftsObj", INSTANCE, 6);
      generated.addElement("top", false);
      generated.addElement("age", false);
      generated.addElement("flightTime", false);
      generated.addElement("distance", false);
      generated.addElement("models", false);
      generated.addElement("aircrafts", false);
      descriptor = generated;
   }

   @Override
   public Serializer[] childSerializers() {
      LazyValue[] lazies = UserStatsAircrafts.serializerLazies;
      Serializer top = BaseHandle.nullable(UserStatsAircraftModelSerializer.INSTANCE);
      StatValueSerializer statSerializer = StatValueSerializer.INSTANCE;
      // Array order mirrors the descriptor: the model serializer, then three stat serializers,
      // then the lazily built list serializers for models and aircrafts.
      return new Serializer[]{top, BaseHandle.nullable(statSerializer), BaseHandle.nullable(statSerializer), BaseHandle.nullable(statSerializer),
              BaseHandle.nullable((Serializer)lazies[4].getValue()), BaseHandle.nullable((Serializer)lazies[5].getValue())};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UserStatsAircraftsSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] lazies = UserStatsAircrafts.serializerLazies;
      // Bit n marks element n as decoded; input with only top and models gives 1 | 16 = 17, which
      // is passed to the constructor along with the values.
      int seenMask = 0;
      UserStatsAircrafts.AircraftModel top = null;
      UserStatsAircrafts.StatValue age = null;
      UserStatsAircrafts.StatValue flightTime = null;
      UserStatsAircrafts.StatValue distance = null;
      List models = null;
      List aircrafts = null;
      int reading = 1;

      while(reading != 0) {
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         // -1 from the decoder ends the loop; any other index outside 0 to 5 throws
         // UnknownFieldException.
         case -1:
            reading = 0;
            break;
         case 0:
            top = (UserStatsAircrafts.AircraftModel)composite.decodeNullableSerializableElement(descriptor, 0, UserStatsAircraftModelSerializer.INSTANCE, top);
            seenMask |= 1;
            break;
         case 1:
            age = (UserStatsAircrafts.StatValue)composite.decodeNullableSerializableElement(descriptor, 1, StatValueSerializer.INSTANCE, age);
            seenMask |= 2;
            break;
         case 2:
            flightTime = (UserStatsAircrafts.StatValue)composite.decodeNullableSerializableElement(descriptor, 2, StatValueSerializer.INSTANCE, flightTime);
            seenMask |= 4;
            break;
         case 3:
            distance = (UserStatsAircrafts.StatValue)composite.decodeNullableSerializableElement(descriptor, 3, StatValueSerializer.INSTANCE, distance);
            seenMask |= 8;
            break;
         case 4:
            // Slots 4 and 5 of the lazy serializers match the models and aircrafts indices and are
            // read again in serialize.
            models = (List)composite.decodeNullableSerializableElement(descriptor, 4, (Serializer)lazies[4].getValue(), models);
            seenMask |= 16;
            break;
         case 5:
            aircrafts = (List)composite.decodeNullableSerializableElement(descriptor, 5, (Serializer)lazies[5].getValue(), aircrafts);
            seenMask |= 32;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      // endStructure runs only after the decoder signals the end, and before the object is built.
      composite.endStructure(descriptor);
      return new UserStatsAircrafts(seenMask, top, age, flightTime, distance, models, aircrafts);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      UserStatsAircrafts stats = (UserStatsAircrafts)value;
      SerialDescriptor descriptor = UserStatsAircraftsSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] lazies = UserStatsAircrafts.serializerLazies;
      // All six elements are written in index order, including nulls, through the nullable encode
      // calls.
      composite.encodeNullableSerializableElement(descriptor, 0, UserStatsAircraftModelSerializer.INSTANCE, stats.top);
      StatValueSerializer statSerializer = StatValueSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 1, statSerializer, stats.age);
      composite.encodeNullableSerializableElement(descriptor, 2, statSerializer, stats.flightTime);
      composite.encodeNullableSerializableElement(descriptor, 3, statSerializer, stats.distance);
      composite.encodeNullableSerializableElement(descriptor, 4, (Serializer)lazies[4].getValue(), stats.models);
      composite.encodeNullableSerializableElement(descriptor, 5, (Serializer)lazies[5].getValue(), stats.aircrafts);
      composite.endStructure(descriptor);
   }
}
