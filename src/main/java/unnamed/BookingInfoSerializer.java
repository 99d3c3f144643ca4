/*
 * Serializes and deserializes FlightDetailsInfo.BookingInfo as a two-element structure. Element 0
 * is the details, written with FlightBookingDetailsInfoSerializer. Element 1 is the nullable
 * travelDocs, written with the lazily created serializer stored at slot 1 of
 * BookingInfo.$childSerializers. Decoding keeps a bit mask of the elements it actually read and
 * passes it to the BookingInfo constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class BookingInfoSerializer implements ClassSerializer {
   public static final BookingInfoSerializer INSTANCE;
   @NotNull
   private static final ElementDescriptor descriptor;

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      ElementDescriptor descriptor = BookingInfoSerializer.descriptor;
      StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
      // Slot 1 holds a lazy value, so the travelDocs serializer is resolved through getValue at
      // the point of use rather than at class load.
      LazyValue[] lazyValueArr = FlightDetailsInfo.BookingInfo.$childSerializers;
      FlightBookingDetailsInfo details = null;
      int running = 1;
      // Bit 1 records that details was read and bit 2 that travelDocs was read; reading both gives
      // 3, reading only details gives 1.
      int mask = 0;
      TravelDocs travelDocs = null;
      while (running != 0) {
         int index = structureDecoder.decodeElementIndex(descriptor);
         // An index of -1 means the decoder has no more elements, which ends the loop.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 has no matching field, so decoding fails instead
                  // of silently skipping it.
                  throw new UnknownFieldException(index);
               }
               // The value read so far is passed in as the old value, so a repeated element is
               // decoded with the earlier result available.
               travelDocs = (TravelDocs) structureDecoder.decodeNullableSerializableElement(descriptor, 1, (ValueSerializer) lazyValueArr[1].getValue(), travelDocs);
               mask |= 2;
               continue;
            }
            details = (FlightBookingDetailsInfo) structureDecoder.decodeSerializableElement(descriptor, 0, FlightBookingDetailsInfoSerializer.INSTANCE, details);
            mask |= 1;
            continue;
         }
         running = 0;
      }
      structureDecoder.endStructure(descriptor);
      // The mask tells the constructor which fields were present, so it can react to elements that
      // never appeared.
      return new FlightDetailsInfo.BookingInfo(mask, details, travelDocs);
   }

   @Override
   public final ElementDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      FlightDetailsInfo.BookingInfo bookingInfo = (FlightDetailsInfo.BookingInfo) value;
      ElementDescriptor descriptor = BookingInfoSerializer.descriptor;
      StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
      LazyValue[] lazyValueArr = FlightDetailsInfo.BookingInfo.$childSerializers;
      structureEncoder.encodeSerializableElement(descriptor, 0, FlightBookingDetailsInfoSerializer.INSTANCE, bookingInfo.details);
      // travelDocs goes through the nullable path, so a null value can be encoded; details uses
      // the plain path.
      structureEncoder.encodeNullableSerializableElement(descriptor, 1, (ValueSerializer) lazyValueArr[1].getValue(), bookingInfo.travelDocs);
      structureEncoder.endStructure(descriptor);
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      // The travelDocs serializer is wrapped as nullable to match the nullable encode and decode
      // calls.
      ValueSerializer travelDocsSerializer = BaseHandle.nullable((ValueSerializer) FlightDetailsInfo.BookingInfo.$childSerializers[1].getValue());
      return new ValueSerializer[]{FlightBookingDetailsInfoSerializer.INSTANCE, travelDocsSerializer};
   }

   static {
      INSTANCE = new BookingInfoSerializer();
      // The descriptor declares exactly two elements, and its indices 0 and 1 are the ones used by
      // serialize and deserialize.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("ru.obletro.domain.flights.flight.FlightDetailsInfo.BookingInfo", INSTANCE, 2);
      generatedDescriptor.addElement("details", false);
      generatedDescriptor.addElement("travelDocs", false);
      descriptor = generatedDescriptor;
   }
}
