/*
 * Serializes and deserializes AirportTaxiResponse as a nine-element structure through
 * kotlinx.serialization encoders and decoders. A single descriptor, built once in the static
 * initializer, fixes each element's index. childSerializers, deserialize and serialize all rely on
 * that same order, from id at 0 to price at 8. Only id (a long) and webUrl (a string) are read and
 * written as non-nullable. The other seven go through nullable serializers, with the tags list
 * serializer taken lazily from slot 6 of AirportTaxiResponse.serializerLazies.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTaxiResponseSerializer implements ClassSerializer {
   public static final AirportTaxiResponseSerializer INSTANCE = new AirportTaxiResponseSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // The order of the addElement calls fixes the indices used everywhere else, so inserting or
      // moving a name here shifts every case in deserialize and every position in childSerializers
      // and serialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_airports.api.response.AirportTaxiResponseObj", INSTANCE, 9);
      generated.addElement("id", false);
      generated.addElement("title", false);
      generated.addElement("webUrl", false);
      generated.addElement("googlePlayUrl", false);
      generated.addElement("squareImage", false);
      generated.addElement("description", false);
      generated.addElement("tags", false);
      generated.addElement("journeyTime", false);
      generated.addElement("price", false);
      descriptor = generated;
   }

   @Override
   public Serializer[] childSerializers() {
      LazyValue[] lazies = AirportTaxiResponse.serializerLazies;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      Serializer title = BaseHandle.nullable(stringSerializer);
      Serializer googlePlayUrl = BaseHandle.nullable(stringSerializer);
      Serializer squareImage = BaseHandle.nullable(stringSerializer);
      Serializer description = BaseHandle.nullable(stringSerializer);
      Serializer tags = BaseHandle.nullable((Serializer)lazies[6].getValue());
      Serializer journeyTime = BaseHandle.nullable(AirportJourneyTimeSerializer.INSTANCE);
      Serializer price = BaseHandle.nullable(AirportTransportPriceSerializer.INSTANCE);
      // Positions must match the descriptor indices: LongSerializer at 0 for id and the bare
      // string serializer at 2 for webUrl, with the rest wrapped as nullable.
      return new Serializer[]{LongSerializer.INSTANCE, title, stringSerializer, googlePlayUrl, squareImage, description, tags, journeyTime, price};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AirportTaxiResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] lazies = AirportTaxiResponse.serializerLazies;
      String description = null;
      long id = 0L;
      List tags = null;
      AirportJourneyTime journeyTime = null;
      AirportTransportPrice price = null;
      String title = null;
      String webUrl = null;
      String googlePlayUrl = null;
      String squareImage = null;
      // Bit n is set when element n is decoded; a payload holding only id and webUrl ends with 1 |
      // 4 = 5, and this mask goes to the constructor along with the values.
      int seenMask = 0;
      int reading = 1;

      while(reading != 0) {
         // The loop runs until the decoder returns -1, and the switch accepts elements in whatever
         // order the decoder yields them.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            id = composite.decodeLongElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            // The current title is passed in as the previous value, and the decoded result
            // replaces it.
            title = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
            seenMask |= 2;
            break;
         case 2:
            webUrl = composite.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            googlePlayUrl = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, googlePlayUrl);
            seenMask |= 8;
            break;
         case 4:
            squareImage = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, squareImage);
            seenMask |= 16;
            break;
         case 5:
            description = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, description);
            seenMask |= 32;
            break;
         case 6:
            // Slot 6 of the lazily built serializers matches the tags element, so the same slot is
            // used here, in childSerializers and in serialize.
            tags = (List)composite.decodeNullableSerializableElement(descriptor, 6, (Serializer)lazies[6].getValue(), tags);
            seenMask |= 64;
            break;
         case 7:
            journeyTime = (AirportJourneyTime)composite.decodeNullableSerializableElement(descriptor, 7, AirportJourneyTimeSerializer.INSTANCE, journeyTime);
            seenMask |= 128;
            break;
         case 8:
            price = (AirportTransportPrice)composite.decodeNullableSerializableElement(descriptor, 8, AirportTransportPriceSerializer.INSTANCE, price);
            seenMask |= 256;
            break;
         default:
            // Any index other than -1 and 0 to 8 fails the whole decode.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new AirportTaxiResponse(seenMask, id, title, webUrl, googlePlayUrl, squareImage, description, tags, journeyTime, price);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      AirportTaxiResponse response = (AirportTaxiResponse)value;
      SerialDescriptor descriptor = AirportTaxiResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] lazies = AirportTaxiResponse.serializerLazies;
      // Every element is written in index order, even when its value is null; the nullable encode
      // calls carry the nulls.
      composite.encodeLongElement(descriptor, 0, response.id);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, response.title);
      composite.encodeStringElement(descriptor, 2, response.webUrl);
      composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, response.googlePlayUrl);
      composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, response.squareImage);
      composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, response.description);
      composite.encodeNullableSerializableElement(descriptor, 6, (Serializer)lazies[6].getValue(), response.tags);
      composite.encodeNullableSerializableElement(descriptor, 7, AirportJourneyTimeSerializer.INSTANCE, response.journeyTime);
      composite.encodeNullableSerializableElement(descriptor, 8, AirportTransportPriceSerializer.INSTANCE, response.price);
      composite.endStructure(descriptor);
   }
}
