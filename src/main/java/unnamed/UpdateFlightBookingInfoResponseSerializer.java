/*
 * Converts UpdateFlightBookingInfoResponseObj to and from a structure of five nullable strings.
 * The descriptor, the decode branches and the encode calls all use the same indices, 0 to 4, for
 * seatType, seatClass, seatNumber, bookingCode and purpose. deserialize records which elements it
 * read in a bit mask and hands that mask to the object's constructor. The descriptor is built
 * once, when the class loads.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UpdateFlightBookingInfoResponseSerializer implements ClassSerializer {
   /**
    * Declared before the static block, so it is already non-null when passed to the descriptor.
    */
   public static final UpdateFlightBookingInfoResponseSerializer INSTANCE = new UpdateFlightBookingInfoResponseSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.obletro.i_flights.api.response.UpdateFlightBookingInfoResponseObj", INSTANCE, 5);
      // false marks each element as not optional. The order of these calls fixes the indices used
      // below.
      generated.addElement("seatType", false);
      generated.addElement("seatClass", false);
      generated.addElement("seatNumber", false);
      generated.addElement("bookingCode", false);
      generated.addElement("purpose", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One nullable string serializer per element, in descriptor order.
      return new KSerializer[]{BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer), BaseHandle.nullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int decoding = 1;
      int presentMask = 0;
      String seatType = null;
      String seatClass = null;
      String seatNumber = null;
      String bookingCode = null;
      String purpose = null;

      while(decoding != 0) {
         // -1 means the input has no more elements and ends the loop. Any index above 4 throws
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        purpose = (String)composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, purpose);
                        // Bit i marks element i as read. For example, input with only seatType and
                        // purpose gives a mask of 1 | 16 = 17.
                        presentMask |= 16;
                     } else {
                        bookingCode = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, bookingCode);
                        presentMask |= 8;
                     }
                  } else {
                     seatNumber = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, seatNumber);
                     presentMask |= 4;
                  }
               } else {
                  seatClass = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, seatClass);
                  presentMask |= 2;
               }
            } else {
               seatType = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, seatType);
               presentMask |= 1;
            }
         } else {
            decoding = 0;
         }
      }

      composite.endStructure(desc);
      // Elements missing from the input are passed as null, with their bits clear in the mask.
      return new UpdateFlightBookingInfoResponseObj(presentMask, seatType, seatClass, seatNumber, bookingCode, purpose);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      UpdateFlightBookingInfoResponseObj response = (UpdateFlightBookingInfoResponseObj)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // All five elements are written in index order, including null ones.
      composite.encodeNullableSerializableElement(desc, 0, stringSerializer, response.seatType);
      composite.encodeNullableSerializableElement(desc, 1, stringSerializer, response.seatClass);
      composite.encodeNullableSerializableElement(desc, 2, stringSerializer, response.seatNumber);
      composite.encodeNullableSerializableElement(desc, 3, stringSerializer, response.bookingCode);
      composite.encodeNullableSerializableElement(desc, 4, stringSerializer, response.purpose);
      composite.e();
   }
}
