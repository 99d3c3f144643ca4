/*
 * kotlinx.serialization serializer for GetUserTripResponseObj with eleven elements. The static
 * block builds the descriptor with element names in index order 0 to 10, and both deserialize and
 * serialize use those same indices. deserialize reads elements in whatever order the decoder
 * reports them, sets one bit per element seen, and passes that mask to the constructor with the
 * values. serialize writes all eleven elements in index order. Serializers for the list elements
 * come from the class's serializers array at indices 4, 5, 6 and 9.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class GetUserTripResponseObjSerializer implements ClassSerializer {
   @NotNull
   private static final SerialDescriptor descriptor;
   public static final GetUserTripResponseObjSerializer INSTANCE;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = GetUserTripResponseObjSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      LazyValue[] serializers = GetUserTripResponseObj.serializers;
      List flights = null;
      // Primitives start at 0 and references at null, and an element that is never read keeps this
      // placeholder while its bit stays clear.
      long id = 0L;
      long duration = 0L;
      String notificationLevel = null;
      List sources = null;
      List connections = null;
      List manualConnections = null;
      StyleSource distance = null;
      String purpose = null;
      LocalDate date = null;
      String name = null;
      // bit mask of the elements that were read
      int mask = 0;
      boolean reading = true;

      while(reading) {
         int index = structure.decodeElementIndex(descriptor);
         switch(index) {
         // -1 is the decoder's signal that no elements remain.
         case -1:
            reading = false;
            break;
         case 0:
            id = structure.decodeLongElement(descriptor, 0);
            // Bit n is set for element n; for example, reading only id, name and purpose gives 1 |
            // 4 | 256 = 261.
            mask |= 1;
            break;
         case 1:
            date = (LocalDate)structure.decodeSerializableElement(descriptor, 1, LocalDateSerializer.INSTANCE, date);
            mask |= 2;
            break;
         case 2:
            name = structure.decodeStringElement(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            duration = structure.decodeLongElement(descriptor, 3);
            mask |= 8;
            break;
         case 4:
            flights = (List)structure.decodeSerializableElement(descriptor, 4, (Serializer)serializers[4].getValue(), flights);
            mask |= 16;
            break;
         case 5:
            connections = (List)structure.decodeSerializableElement(descriptor, 5, (Serializer)serializers[5].getValue(), connections);
            mask |= 32;
            break;
         case 6:
            // Elements 6, 8, 9 and 10 use the nullable decode, so an explicit null is accepted for
            // them.
            manualConnections = (List)structure.decodeNullableSerializableElement(descriptor, 6, (Serializer)serializers[6].getValue(), manualConnections);
            mask |= 64;
            break;
         case 7:
            distance = (StyleSource)structure.decodeSerializableElement(descriptor, 7, LongSerializerRef.INSTANCE, distance);
            mask |= 128;
            break;
         case 8:
            purpose = (String)structure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, purpose);
            mask |= 256;
            break;
         case 9:
            sources = (List)structure.decodeNullableSerializableElement(descriptor, 9, (Serializer)serializers[9].getValue(), sources);
            mask |= 512;
            break;
         case 10:
            notificationLevel = (String)structure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, notificationLevel);
            mask |= 1024;
            break;
         default:
            // Any index other than -1 and 0 to 10 aborts decoding with UnknownFieldException
            // before endStructure is reached.
            throw new UnknownFieldException(index);
         }
      }

      structure.endStructure(descriptor);
      return new GetUserTripResponseObj(mask, id, date, name, duration, flights, connections, manualConnections, distance, purpose, sources, notificationLevel);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetUserTripResponseObj trip = (GetUserTripResponseObj)value;
      SerialDescriptor descriptor = GetUserTripResponseObjSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      LazyValue[] serializers = GetUserTripResponseObj.serializers;
      // Every element is written, including nullable ones whose value is null; no element is
      // skipped.
      structure.encodeLongElement(descriptor, 0, trip.id);
      structure.encodeSerializableElement(descriptor, 1, LocalDateSerializer.INSTANCE, trip.date);
      structure.encodeStringElement(descriptor, 2, trip.name);
      structure.encodeLongElement(descriptor, 3, trip.duration);
      structure.encodeSerializableElement(descriptor, 4, (Serializer)serializers[4].getValue(), trip.flights);
      structure.encodeSerializableElement(descriptor, 5, (Serializer)serializers[5].getValue(), trip.connections);
      structure.encodeNullableSerializableElement(descriptor, 6, (Serializer)serializers[6].getValue(), trip.manualConnections);
      structure.encodeSerializableElement(descriptor, 7, LongSerializerRef.INSTANCE, trip.distance);
      // One StringSerializer reference serves both string elements, 8 and 10.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      structure.encodeNullableSerializableElement(descriptor, 8, stringSerializer, trip.purpose);
      structure.encodeNullableSerializableElement(descriptor, 9, (Serializer)serializers[9].getValue(), trip.sources);
      structure.encodeNullableSerializableElement(descriptor, 10, stringSerializer, trip.notificationLevel);
      structure.endStructure(descriptor);
   }

   @Override
   public final Serializer[] childSerializers() {
      LazyValue[] serializers = GetUserTripResponseObj.serializers;
      // The order must match the descriptor indices, and the nullable wrappers match the elements
      // decoded with nullable calls, at 6, 8, 9 and 10.
      Serializer[] children = new Serializer[]{LongSerializer.INSTANCE, LocalDateSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, (Serializer)serializers[4].getValue(), (Serializer)serializers[5].getValue(), BaseHandle.makeNullable((Serializer)serializers[6].getValue()), LongSerializerRef.INSTANCE, BaseHandle.makeNullable(StringSerializer.INSTANCE), BaseHandle.makeNullable((Serializer)serializers[9].getValue()), BaseHandle.makeNullable(StringSerializer.INSTANCE)};
      return children;
   }

   static {
      // INSTANCE is assigned before the descriptor is built because the descriptor is given a
      // reference to it.
      INSTANCE = new GetUserTripResponseObjSerializer();
      // The count 11 matches the addElement calls below, and the first argument is the serial name
      // the descriptor reports.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.network.common_response.flight.GetUserTripResponseObj", INSTANCE, 11);
      // Each element is registered with isOptional false, so the descriptor reports all eleven as
      // required.
      generated.addElement("id", false);
      generated.addElement("date", false);
      generated.addElement("name", false);
      generated.addElement("duration", false);
      generated.addElement("flights", false);
      generated.addElement("connections", false);
      generated.addElement("manualConnections", false);
      generated.addElement("distance", false);
      generated.addElement("purpose", false);
      generated.addElement("sources", false);
      generated.addElement("notificationLevel", false);
      descriptor = generated;
   }
}
