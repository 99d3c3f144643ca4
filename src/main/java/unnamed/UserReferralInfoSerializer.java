/*
 * Serializer for ReferralInfo with seven elements. These are the strings discountPercent and code,
 * a nullable link, the ints milesReward, count and milesBalance, and a referrals list whose
 * serializer comes lazily from ReferralInfo.childSerializers. deserialize reads elements in
 * whatever order the decoder yields them, and serialize writes them in index order 0 to 6. Both
 * use the single descriptor built at class load.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserReferralInfoSerializer implements ClassSerializer {
   public static final UserReferralInfoSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   @Override
   public final Serializer[] childSerializers() {
      // Array order must match the element indices 0 to 6 declared in the static block; index 3 is
      // the nullable String for link.
      LazyValue[] childSerializers = ReferralInfo.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new Serializer[]{stringSerializer, intSerializer, stringSerializer, (Serializer) BaseHandle.nullable(stringSerializer), intSerializer, intSerializer, (Serializer) childSerializers[6].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UserReferralInfoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] childSerializers = ReferralInfo.childSerializers;
      // Bit i is set once element i has been read. Decoding indices 0, 1, 2, 4, 5 and 6 without
      // the optional link gives 1+2+4+16+32+64 = 119, and the mask is handed to the ReferralInfo
      // constructor with the values.
      int seenMask = 0;
      int milesReward = 0;
      int count = 0;
      int milesBalance = 0;
      String discountPercent = null;
      String code = null;
      String link = null;
      List referrals = null;
      boolean reading = true;

      while (reading) {
         // -1 ends the loop, 0 to 6 each decode one element, and any other index throws
         // UnknownFieldException.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            discountPercent = composite.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            milesReward = composite.decodeIntElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            code = composite.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            // The current value is passed as the previous value, as kotlinx.serialization allows
            // for merging a repeated element.
            link = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, link);
            seenMask |= 8;
            break;
         case 4:
            count = composite.decodeIntElement(descriptor, 4);
            seenMask |= 16;
            break;
         case 5:
            milesBalance = composite.decodeIntElement(descriptor, 5);
            seenMask |= 32;
            break;
         case 6:
            referrals = (List) composite.decodeSerializableElement(descriptor, 6, (Serializer) childSerializers[6].getValue(), referrals);
            seenMask |= 64;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new ReferralInfo(seenMask, discountPercent, milesReward, code, link, count, milesBalance, referrals);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      ReferralInfo info = (ReferralInfo) value;
      SerialDescriptor descriptor = UserReferralInfoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      LazyValue[] childSerializers = ReferralInfo.childSerializers;
      String discountPercent = info.discountPercent;
      String link = info.link;
      composite.encodeStringElement(descriptor, 0, discountPercent);
      // Int elements go through u with the index first and the descriptor last, unlike the string
      // calls.
      composite.u(1, info.milesReward, descriptor);
      composite.encodeStringElement(descriptor, 2, info.code);
      // The optional link is written when defaults are encoded or when it is set.
      if (composite.B() || link != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, link);
      }

      composite.u(4, info.count, descriptor);
      composite.u(5, info.milesBalance, descriptor);
      // The referrals list is always written, using the same lazily obtained serializer as
      // decoding.
      composite.encodeSerializableElement(descriptor, 6, (Serializer) childSerializers[6].getValue(), info.referrals);
      composite.e();
   }

   static {
      INSTANCE = new UserReferralInfoSerializer();
      // The descriptor has seven elements and only link is marked optional. That is why link's
      // encoding depends on B() and why its bit may be missing from the deserialize mask.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserReferralInfo", INSTANCE, 7);
      serialDescriptor.addElement("discountPercent", false);
      serialDescriptor.addElement("milesReward", false);
      serialDescriptor.addElement("code", false);
      serialDescriptor.addElement("link", true);
      serialDescriptor.addElement("count", false);
      serialDescriptor.addElement("milesBalance", false);
      serialDescriptor.addElement("referrals", false);
      descriptor = serialDescriptor;
   }
}
