/*
 * Builds ProtoMethodFlags messages holding two int fields whose presence is tracked in bits, bit 1
 * for firstValue and bit 2 for secondValue. buildPartial copies the values and presence bits into
 * a new message, and mergeFrom copies back only the fields the other message marks present, plus
 * its unknown fields. mergeFromInput parses a whole message from the input and merges it in; build
 * and clone both go through buildPartial.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MessageBuilder extends ProtoBuilder implements ProtoMessageOrBuilder {
   public int bits;
   public int firstValue;
   public int secondValue;

   @Override
   public final LayoutSpec build() {
      ProtoMethodFlags message = this.buildPartial();
      // The result of isInitialized is not checked, so build returns the message either way.
      message.isInitialized();
      return message;
   }

   @Override
   public final Object clone() {
      MessageBuilder copy = new MessageBuilder();
      ProtoMethodFlags message = this.buildPartial();
      copy.mergeFrom(message);
      return copy;
   }

   @Override
   public final ProtoBuilder mergeFromInput(CodedInput input, KeyedRegistry registry) {
      try {
         ProtoMethodFlags unfinished = null;
         ProtoMethodFlags parsed;
         try {
            try {
               // Lets the catch below accept the parser's undeclared checked exception.
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }

               ProtoMethodFlags.PARSER.getClass();
               parsed = new ProtoMethodFlags(input);
            } catch (InvalidProtocolBufferException e) {
               unfinished = (ProtoMethodFlags)e.unfinishedMessage;
               throw e;
            }
         } catch (Throwable e) {
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }

            throw e;
         }

         this.mergeFrom(parsed);
         return this;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final ProtoBuilder mergeFromMessage(GeneratedMessage message) {
      this.mergeFrom((ProtoMethodFlags)message);
      return this;
   }

   public final ProtoMethodFlags buildPartial() {
      ProtoMethodFlags message = new ProtoMethodFlags(this);
      int presentBits = this.bits;
      // Presence starts as 1 and is cleared if bit 1 is unset, then bit 2 is added: bits 2 gives
      // bitField 2, bits 3 gives 3. Both values are copied whether or not their bits are set.
      byte resultBits = 1;
      int firstBit = presentBits & 1;
      if (firstBit != 1) {
         resultBits = 0;
      }

      message.firstValue = this.firstValue;
      int secondBit = presentBits & 2;
      if (secondBit == 2) {
         resultBits |= 2;
      }

      message.secondValue = this.secondValue;
      message.bitField = resultBits;
      return message;
   }

   public final void mergeFrom(ProtoMethodFlags other) {
      if (other != ProtoMethodFlags.DEFAULT_INSTANCE) {
         int otherBits = other.bitField;
         int value = otherBits & 1;
         if (value == 1) {
            value = other.firstValue;
            this.bits |= 1;
            this.firstValue = value;
         }

         value = otherBits & 2;
         if (value == 2) {
            value = other.secondValue;
            this.bits |= 2;
            this.secondValue = value;
         }

         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
