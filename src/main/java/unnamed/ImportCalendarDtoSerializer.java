/*
 * Reads and writes a calendar-import record through kotlinx.serialization as an 11-element
 * structure. A static descriptor fixes each element's name, its index from 0 to 10, and whether it
 * is optional. That index is the contract shared by childSerializers, deserialize and serialize.
 * deserialize takes elements in whatever order the decoder yields them and records which ones
 * arrived in a bit mask. serialize writes the elements in index order and skips the four optional
 * ones when they are null, unless the encoder encodes defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class ImportCalendarDtoSerializer implements ClassSerializer {
   @NotNull
   private static final SerialDescriptor descriptor;
   /**
    * This field must stay above the static block, because static initialisers run in textual
    * order; if it were below, the descriptor would be given a null INSTANCE.
    */
   public static final ImportCalendarDtoSerializer INSTANCE = new ImportCalendarDtoSerializer();

   static {
      // The count 11 must equal the number of addElement calls and cover the indices 0 to 10
      // handled in deserialize and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.i_calendars.storage.calendars.ImportCalendarsDTO.ImportCalendarDTO", INSTANCE, 11);
      // The second argument marks an element optional. Only providerLabel, airlineId, airlineName
      // and airlineImage pass true, and those are the same four that serialize writes
      // conditionally.
      serialDescriptor.addElement("clientCalendarId", false);
      serialDescriptor.addElement("lastKnownTitle", false);
      serialDescriptor.addElement("lastKnownColor", false);
      serialDescriptor.addElement("accountName", false);
      serialDescriptor.addElement("providerType", false);
      serialDescriptor.addElement("providerLabel", true);
      serialDescriptor.addElement("purpose", false);
      serialDescriptor.addElement("airlineId", true);
      serialDescriptor.addElement("airlineName", true);
      serialDescriptor.addElement("airlineImage", true);
      serialDescriptor.addElement("status", false);
      descriptor = serialDescriptor;
   }

   public ImportCalendarDtoSerializer() {
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The position in this array is the element index. Index 2 is an int, index 7 is a nullable
      // Long, and indices 5, 8 and 9 are nullable strings, matching the decode calls below.
      return new Serializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BaseHandle.nullable(stringSerializer), stringSerializer, BaseHandle.nullable(LongSerializer.INSTANCE), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String airlineImage = null;
      String clientCalendarId = null;
      String lastKnownTitle = null;
      String accountName = null;
      String providerType = null;
      String providerLabel = null;
      String purpose = null;
      Long airlineId = null;
      String airlineName = null;
      String status = null;
      // reading is the loop flag. seenFields gets bit i set once element i has been decoded.
      int reading = 1;
      int seenFields = 0;
      int lastKnownColor = 0;

      while(reading != 0) {
         // An index of -1 means the structure has no more elements. Any index outside 0 to 10
         // reaches the default branch and throws.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1:
               reading = 0;
               break;
            case 0:
               clientCalendarId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               // For example, if the input contains only elements 0, 1 and 2, the mask ends as 1 |
               // 2 | 4 = 7.
               seenFields |= 1;
               break;
            case 1:
               lastKnownTitle = compositeDecoder.decodeStringElement(serialDescriptor, 1);
               seenFields |= 2;
               break;
            case 2:
               lastKnownColor = compositeDecoder.decodeIntElement(serialDescriptor, 2);
               seenFields |= 4;
               break;
            case 3:
               accountName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
               seenFields |= 8;
               break;
            case 4:
               providerType = compositeDecoder.decodeStringElement(serialDescriptor, 4);
               seenFields |= 16;
               break;
            case 5:
               // The current value is passed as the previous value for this element.
               providerLabel = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, providerLabel);
               seenFields |= 32;
               break;
            case 6:
               purpose = compositeDecoder.decodeStringElement(serialDescriptor, 6);
               seenFields |= 64;
               break;
            case 7:
               airlineId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, airlineId);
               seenFields |= 128;
               break;
            case 8:
               airlineName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, airlineName);
               seenFields |= 256;
               break;
            case 9:
               airlineImage = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, airlineImage);
               seenFields |= 512;
               break;
            case 10:
               status = compositeDecoder.decodeStringElement(serialDescriptor, 10);
               seenFields |= 1024;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Elements that never arrived stay null, or 0 for lastKnownColor. The constructor receives
      // them along with the mask of the elements that did arrive.
      return new ImportCalendarsDto.ImportCalendarDto(seenFields, clientCalendarId, lastKnownTitle, lastKnownColor, accountName, providerType, providerLabel, purpose, airlineId, airlineName, airlineImage, status);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // The cast throws ClassCastException if the value is of any other type.
      ImportCalendarsDto.ImportCalendarDto dto = (ImportCalendarsDto.ImportCalendarDto)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      String clientCalendarId = dto.clientCalendarId;
      String airlineImage = dto.airlineImage;
      String airlineName = dto.airlineName;
      Long airlineId = dto.airlineId;
      String providerLabel = dto.providerLabel;
      compositeEncoder.encodeStringElement(serialDescriptor, 0, clientCalendarId);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, dto.lastKnownTitle);
      // Unlike the other calls, this one takes its arguments in the order index, value,
      // descriptor.
      compositeEncoder.encodeIntAt(2, dto.lastKnownColor, serialDescriptor);
      compositeEncoder.encodeStringElement(serialDescriptor, 3, dto.accountName);
      compositeEncoder.encodeStringElement(serialDescriptor, 4, dto.providerType);
      // Optional fields are written only when set or when defaults are encoded.
      if (compositeEncoder.encodesDefaults() || providerLabel != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, providerLabel);
      }

      compositeEncoder.encodeStringElement(serialDescriptor, 6, dto.purpose);
      if (compositeEncoder.encodesDefaults() || airlineId != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, airlineId);
      }

      if (compositeEncoder.encodesDefaults() || airlineName != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, airlineName);
      }

      if (compositeEncoder.encodesDefaults() || airlineImage != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, airlineImage);
      }

      // Required elements such as status are written unconditionally, after all optional ones, so
      // that index order is kept.
      compositeEncoder.encodeStringElement(serialDescriptor, 10, dto.status);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
