/*
 * Converts AirportTipInfo values to and from kotlinx.serialization structures through one
 * twelve-element descriptor built in the static initializer. Element indices 0 to 11 are shared by
 * the descriptor, childSerializers, deserialize and serialize, so adding or reordering a field
 * means changing all four together. Serializers for elements 3, 4, 5 and 7 come lazily from
 * AirportTipInfo.childSerializers, while airport, author and aiInfo use the nullable element
 * calls. Decoding gathers the values plus a bitmask of the elements seen and hands both to the
 * AirportTipInfo constructor.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class AirportTipInfoSerializer implements ClassSerializer {

   public static final AirportTipInfoSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      AirportTipInfoSerializer serializer = new AirportTipInfoSerializer();
      INSTANCE = serializer;
      // Twelve is the element count and must equal the number of addElement calls below; each
      // element is added with false, meaning not optional, in the index order the other methods
      // use.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.domain.airport.tips.AirportTipInfo", serializer, 12);
      generated.addElement("id", false);
      generated.addElement("text", false);
      generated.addElement("rating", false);
      generated.addElement("category", false);
      generated.addElement("status", false);
      generated.addElement("userRating", false);
      generated.addElement("createdAt", false);
      generated.addElement("photos", false);
      generated.addElement("airport", false);
      generated.addElement("author", false);
      generated.addElement("isMyTip", false);
      generated.addElement("aiInfo", false);
      descriptor = generated;
   }

   @Override
   public final Serializer[] childSerializers() {
      // Entry i is the serializer for element i; entries 8, 9 and 11 are wrapped by
      // BaseHandle.wrapForSerialization, the same indices that deserialize and serialize handle
      // with the nullable calls.
      LazyHolder[] lazies = AirportTipInfo.childSerializers;
      return new Serializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, TipRatingSerializer.INSTANCE, (Serializer)lazies[3].getValue(), (Serializer)lazies[4].getValue(), (Serializer)lazies[5].getValue(), ZonedDateTimeSerializer.INSTANCE, (Serializer)lazies[7].getValue(), BaseHandle.wrapForSerialization(AirportInfoSerializer.INSTANCE), BaseHandle.wrapForSerialization(AirportTipAuthorInfoSerializer.INSTANCE), BooleanSerializer.INSTANCE, BaseHandle.wrapForSerialization(AiGenerationInfoSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      LazyHolder[] lazies = AirportTipInfo.childSerializers;
      // Locals start at null, zero or false and keep those values for any element the input never
      // supplies.
      VoteState userRating = null;
      long id = 0L;
      AirportTipInfo.AiGenerationInfo aiInfo = null;
      ZonedDateTime createdAt = null;
      List photos = null;
      AirportInfo airport = null;
      AirportTipAuthorInfo author = null;
      String text = null;
      TipRating rating = null;
      SourceObject category = null;
      TipStatus status = null;
      // Bit i is set when element i is read; e.g. an input holding only id and text leaves mask at
      // 1 | 2 = 3.
      int mask = 0;
      int reading = 1;
      boolean isMyTip = false;

      while(reading != 0) {
         // Elements may arrive in whatever order the decoder reports them; -1 ends the loop.
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            id = input.decodeLongElement(desc, 0);
            mask |= 1;
            break;
         case 1:
            text = input.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            // The current value is passed as the previous value, so an element that appears twice
            // is decoded with the earlier result available.
            rating = (TipRating)input.decodeSerializableElement(desc, 2, TipRatingSerializer.INSTANCE, rating);
            mask |= 4;
            break;
         case 3:
            category = (SourceObject)input.decodeSerializableElement(desc, 3, (Serializer)lazies[3].getValue(), category);
            mask |= 8;
            break;
         case 4:
            status = (TipStatus)input.decodeSerializableElement(desc, 4, (Serializer)lazies[4].getValue(), status);
            mask |= 16;
            break;
         case 5:
            userRating = (VoteState)input.decodeSerializableElement(desc, 5, (Serializer)lazies[5].getValue(), userRating);
            mask |= 32;
            break;
         case 6:
            createdAt = (ZonedDateTime)input.decodeSerializableElement(desc, 6, ZonedDateTimeSerializer.INSTANCE, createdAt);
            mask |= 64;
            break;
         case 7:
            photos = (List)input.decodeSerializableElement(desc, 7, (Serializer)lazies[7].getValue(), photos);
            mask |= 128;
            break;
         case 8:
            // A null in the input yields null here, and the bit for element 8 is still set.
            airport = (AirportInfo)input.decodeNullableSerializableElement(desc, 8, AirportInfoSerializer.INSTANCE, airport);
            mask |= 256;
            break;
         case 9:
            author = (AirportTipAuthorInfo)input.decodeNullableSerializableElement(desc, 9, AirportTipAuthorInfoSerializer.INSTANCE, author);
            mask |= 512;
            break;
         case 10:
            isMyTip = input.decodeBooleanElement(desc, 10);
            mask |= 1024;
            break;
         case 11:
            aiInfo = (AirportTipInfo.AiGenerationInfo)input.decodeNullableSerializableElement(desc, 11, AiGenerationInfoSerializer.INSTANCE, aiInfo);
            mask |= 2048;
            break;
         // Any other index fails with UnknownFieldException rather than being skipped.
         default:
            throw new UnknownFieldException(index);
         }
      }

      // The structure is closed after the last element is read and before the object is built.
      input.endStructure(desc);
      return new AirportTipInfo(mask, id, text, rating, category, status, userRating, createdAt, photos, airport, author, isMyTip, aiInfo);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // A value that is not an AirportTipInfo throws ClassCastException here.
      AirportTipInfo tip = (AirportTipInfo)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      LazyHolder[] lazies = AirportTipInfo.childSerializers;
      // Every element is written on each call in index order 0 to 11, without skipping defaults;
      // elements 8, 9 and 11 go through the nullable calls.
      output.encodeLongElement(desc, 0, tip.id);
      output.encodeStringElement(desc, 1, tip.text);
      output.encodeSerializableElement(desc, 2, TipRatingSerializer.INSTANCE, tip.rating);
      output.encodeSerializableElement(desc, 3, (Serializer)lazies[3].getValue(), tip.category);
      output.encodeSerializableElement(desc, 4, (Serializer)lazies[4].getValue(), tip.status);
      output.encodeSerializableElement(desc, 5, (Serializer)lazies[5].getValue(), tip.userRating);
      output.encodeSerializableElement(desc, 6, ZonedDateTimeSerializer.INSTANCE, tip.createdAt);
      output.encodeSerializableElement(desc, 7, (Serializer)lazies[7].getValue(), tip.photos);
      output.encodeNullableSerializableElement(desc, 8, AirportInfoSerializer.INSTANCE, tip.airport);
      output.encodeNullableSerializableElement(desc, 9, AirportTipAuthorInfoSerializer.INSTANCE, tip.author);
      output.encodeBooleanElement(desc, 10, tip.isMyTip);
      output.encodeNullableSerializableElement(desc, 11, AiGenerationInfoSerializer.INSTANCE, tip.aiInfo);
      output.endStructure(desc);
   }
}
