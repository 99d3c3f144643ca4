/*
 * kotlinx.serialization serializer for a referral response with seven fields: discount, miles
 * reward, code, optional link, count, miles balance and an optional referral list. The static
 * descriptor lists those fields in index order. deserialize, serialize and childSerializers all
 * address elements by those indexes, so all three must keep the same order. The list's serializer
 * comes lazily from slot 6 of UserReferralResponseObj.lazyChildSerializers.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;

public final class UserReferralResponseSerializer implements ClassSerializer {
   public static final UserReferralResponseSerializer INSTANCE = new UserReferralResponseSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 7 must match the addElement calls below; each element is added with
      // false as its optional flag.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("ru.obletro.i_user.api.response.UserReferralResponseObj", (ClassSerializer)INSTANCE, 7);
      builder.addElement("discount", false);
      builder.addElement("milesReward", false);
      builder.addElement("code", false);
      builder.addElement("link", false);
      builder.addElement("count", false);
      builder.addElement("milesBalance", false);
      builder.addElement("referrals", false);
      descriptor = (SerialDescriptor)builder;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      LazyValue[] lazies = UserReferralResponseObj.lazyChildSerializers;
      String discount = null;
      String code = null;
      String link = null;
      List referrals = null;
      boolean reading = true;
      // Bit mask of the elements that were read.
      int mask = 0;
      int count = 0;
      int milesBalance = 0;
      int milesReward = 0;

      // Loops until decodeElementIndex returns -1, which signals the end of the structure. Each
      // case decodes one field and then reuses element to hold that field's bit, 1 shifted left by
      // the index.
      while(reading) {
         int element = input.decodeElementIndex(desc);
         switch(element) {
         case -1:
            reading = false;
            continue;
         case 0:
            discount = input.decodeStringElement(desc, 0);
            element = 1;
            break;
         case 1:
            milesReward = input.decodeIntElement(desc, 1);
            element = 2;
            break;
         case 2:
            code = input.decodeStringElement(desc, 2);
            element = 4;
            break;
         case 3:
            // Nullable fields pass their current value to the decoder as the previous value.
            link = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, link);
            element = 8;
            break;
         case 4:
            count = input.decodeIntElement(desc, 4);
            element = 16;
            break;
         case 5:
            milesBalance = input.decodeIntElement(desc, 5);
            element = 32;
            break;
         case 6:
            referrals = (List)input.decodeNullableSerializableElement(desc, 6, (Serializer)lazies[6].getValue(), referrals);
            element = 64;
            break;
         // Any index outside 0 through 6 is an unknown field and stops decoding.
         default:
            throw new UnknownFieldException(element);
         }

         mask |= element;
      }

      input.endStructure(desc);
      // The mask reaches the constructor together with the values. For example, reading only
      // indexes 0, 2 and 4 gives 1 | 4 | 16 = 21.
      return new UserReferralResponseObj(mask, discount, milesReward, code, link, count, milesBalance, referrals);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      UserReferralResponseObj response = (UserReferralResponseObj)value;
      SerialDescriptor desc = this.getDescriptor();
      ElementEncoder output = encoder.beginStructure(desc);
      LazyValue[] lazies = UserReferralResponseObj.lazyChildSerializers;
      output.encodeString(desc, 0, response.discount);
      // encodeInt takes the index first and the descriptor last, an argument order that differs
      // from encodeString's.
      output.encodeInt(1, response.milesReward, desc);
      output.encodeString(desc, 2, response.code);
      // The link and referral list go through encodeNullable, so their values may be null.
      output.encodeNullable(desc, 3, StringSerializer.INSTANCE, response.link);
      output.encodeInt(4, response.count, desc);
      output.encodeInt(5, response.milesBalance, desc);
      output.encodeNullable(desc, 6, (Serializer)lazies[6].getValue(), response.referrals);
      output.endStructure(desc);
   }

   @Override
   public Serializer[] childSerializers() {
      // The order matches the element indexes; slots 3 and 6 are wrapped as nullable so that the
      // link and the referral list may be null.
      LazyValue[] lazies = UserReferralResponseObj.lazyChildSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      Serializer nullableString = (Serializer)BaseHandle.nullable(stringSerializer);
      Serializer listSerializer = (Serializer)lazies[6].getValue();
      Serializer nullableList = (Serializer)BaseHandle.nullable(listSerializer);
      Serializer[] serializers = new Serializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, nullableString, IntSerializer.INSTANCE, IntSerializer.INSTANCE, nullableList};
      return serializers;
   }
}
