/*
 * Converts FlightDetailsPreview.Part to and from kotlinx serialization's element-by-index form,
 * with five nullable elements: iata, cityName, scheduledTime, realTime and details. The descriptor
 * built in the static initializer fixes those indexes. childSerializers lists one serializer per
 * index in the same order, and deserialize and serialize both address elements by those numbers.
 * Decoding accepts elements in any order and passes a bitmask of the ones that arrived to the Part
 * constructor.
 */
package unnamed;

import java.time.ZonedDateTime;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class FlightPartSerializer implements GeneratedSerializer {
   @NotNull
   private static final SerialDescriptor descriptor;
   public static final FlightPartSerializer INSTANCE;

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Each element is wrapped with getNullable, matching the nullable decode and encode calls
      // below; the two time elements share one ZonedDateTimeSerializer.
      KSerializer iataSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer cityNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      ZonedDateTimeSerializer timeSerializer = ZonedDateTimeSerializer.INSTANCE;
      return new KSerializer[]{iataSerializer, cityNameSerializer, BuiltinSerializersKt.getNullable(timeSerializer), BuiltinSerializersKt.getNullable(timeSerializer), BuiltinSerializersKt.getNullable(EndpointDetailsSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Bit n is set when element n is decoded: iata plus details gives 1 | 16 = 17, and all five
      // give 31.
      int seenFields = 0;
      String iata = null;
      String cityName = null;
      ZonedDateTime scheduledTime = null;
      ZonedDateTime realTime = null;
      FlightDetailsPreview.Part.Details details = null;

      boolean running = true;
      while (running) {
         // The decoder picks the order; -1 ends the structure, and any index other than 0 to 4 is
         // rejected with UnknownFieldException.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            running = false;
         } else if (index == 0) {
            // The value decoded so far for this index is passed back in, so a repeated index
            // receives the earlier result as its previous value.
            iata = (String)composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, iata);
            seenFields |= 1;
         } else if (index == 1) {
            cityName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, cityName);
            seenFields |= 2;
         } else if (index == 2) {
            scheduledTime = (ZonedDateTime)composite.decodeNullableSerializableElement(serialDescriptor, 2, ZonedDateTimeSerializer.INSTANCE, scheduledTime);
            seenFields |= 4;
         } else if (index == 3) {
            realTime = (ZonedDateTime)composite.decodeNullableSerializableElement(serialDescriptor, 3, ZonedDateTimeSerializer.INSTANCE, realTime);
            seenFields |= 8;
         } else if (index == 4) {
            details = (FlightDetailsPreview.Part.Details)composite.decodeNullableSerializableElement(serialDescriptor, 4, EndpointDetailsSerializer.INSTANCE, details);
            seenFields |= 16;
         } else {
            throw new UnknownFieldException(index);
         }
      }

      // Called only after the index loop has seen -1, closing the structure opened by
      // beginStructure.
      composite.endStructure(serialDescriptor);
      return new FlightDetailsPreview.Part(seenFields, iata, cityName, scheduledTime, realTime, details);
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException for any other type, before anything is written.
      FlightDetailsPreview.Part endpoint = (FlightDetailsPreview.Part)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // All five elements are written by index in descriptor order, whether or not they are null.
      composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, endpoint.iata);
      composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, endpoint.cityName);
      ZonedDateTimeSerializer timeSerializer = ZonedDateTimeSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(serialDescriptor, 2, timeSerializer, endpoint.scheduledTime);
      composite.encodeNullableSerializableElement(serialDescriptor, 3, timeSerializer, endpoint.realTime);
      composite.encodeNullableSerializableElement(serialDescriptor, 4, EndpointDetailsSerializer.INSTANCE, endpoint.details);
      composite.e();
   }

   static {
      // INSTANCE is assigned before the descriptor is built, because the descriptor is constructed
      // with the serializer instance.
      FlightPartSerializer instance = new FlightPartSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.flight.FlightDetailsPreview.Part", instance, 5);
      // The false argument marks each element as not optional.
      generatedDescriptor.addElement("iata", false);
      generatedDescriptor.addElement("cityName", false);
      generatedDescriptor.addElement("scheduledTime", false);
      generatedDescriptor.addElement("realTime", false);
      generatedDescriptor.addElement("details", false);
      descriptor = generatedDescriptor;
   }
}
