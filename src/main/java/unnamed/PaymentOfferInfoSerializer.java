/*
 * Kotlinx serializer that reads and writes PackageFilter as a structure of three nullable
 * elements: offeringId, referral and affiliation. The descriptor is built once during class
 * loading. Its element indices 0 to 2 tie together childSerializers, deserialize and serialize, so
 * all three must keep the same order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class PaymentOfferInfoSerializer implements ClassSerializer {

   public static final PaymentOfferInfoSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      PaymentOfferInfoSerializer serializer = new PaymentOfferInfoSerializer();
      INSTANCE = serializer;
      // Registers the three elements under a fixed serial name; the false argument marks each
      // element as not optional.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.subscriptions.PaymentOfferInfo", serializer, 3);
      generatedDescriptor.addElement("offeringId", false);
      generatedDescriptor.addElement("referral", false);
      generatedDescriptor.addElement("affiliation", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Serializer[] childSerializers() {
      // Each child serializer is wrapped as nullable and listed in element index order, so every
      // field accepts null.
      return new Serializer[]{BaseHandle.nullable(StringSerializer.INSTANCE), BaseHandle.nullable(SerializerObject.INSTANCE), BaseHandle.nullable(AffiliationInfoSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String offeringId = null;
      boolean reading = true;
      // Bit mask of the elements read: index 0 sets 1, index 1 sets 2 and index 2 sets 4, so
      // reading only offeringId and affiliation gives 5. The mask is passed to the PackageFilter
      // constructor.
      int seenFields = 0;
      PackageFilter.Referral referral = null;
      PackageFilter.Affiliation affiliation = null;

      while (reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // A result of -1 means no elements remain; any index other than 0, 1 or 2 throws
         // UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // The previous value is passed in, so a repeated element is decoded with the
                  // earlier value as its starting point.
                  affiliation = (PackageFilter.Affiliation)composite.decodeNullableSerializableElement(serialDescriptor, 2, AffiliationInfoSerializer.INSTANCE, affiliation);
                  seenFields |= 4;
               } else {
                  referral = (PackageFilter.Referral)composite.decodeNullableSerializableElement(serialDescriptor, 1, SerializerObject.INSTANCE, referral);
                  seenFields |= 2;
               }
            } else {
               offeringId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, offeringId);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // Elements missing from the input stay null.
      return new PackageFilter(seenFields, offeringId, referral, affiliation);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      PackageFilter info = (PackageFilter)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // All three elements are written in index order, nulls included.
      composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, info.offeringId);
      composite.encodeNullableSerializableElement(serialDescriptor, 1, SerializerObject.INSTANCE, info.referral);
      composite.encodeNullableSerializableElement(serialDescriptor, 2, AffiliationInfoSerializer.INSTANCE, info.affiliation);
      composite.e();
   }
}
