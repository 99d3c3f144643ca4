/*
 * Builds MetadataMessage in the lite protobuf style. Scalars, two nested ProtoType values and four
 * repeated lists are gathered here. presenceBits records which fields are set and which lists are
 * mutable copies owned by this builder. mergeFrom copies set fields and appends list elements from
 * another message, and mergePartialFrom parses input and merges the result. buildPartial moves the
 * state into a new message, translating builder bits into the message's bitField, and build also
 * rejects an uninitialized result.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ListMessageBuilder extends ExtendableBuilder {
   /**
    * Bits 1, 2, 8, 16, 32 and 64 mark kind, offset, header, headerFlags, footer and footerFlags as
    * set. Bits 4, 128, 256 and 512 instead mark items, firstList, secondList and thirdList as
    * lists this builder owns and may append to.
    */
   public int presenceBits;
   public int kind;
   public int offset;
   public List items;
   public ProtoType header;
   public int headerFlags;
   public ProtoType footer;
   public int footerFlags;
   public List firstList;
   public List secondList;
   public List thirdList;

   public static ListMessageBuilder newBuilder() {
      ListMessageBuilder builder = new ListMessageBuilder();
      // The default for kind. buildPartial copies kind into the message even when bit 1 is unset.
      builder.kind = 6;
      // All lists start as the shared immutable empty list with their ownership bit clear, so the
      // first append copies into a fresh ArrayList.
      List empty = Collections.EMPTY_LIST;
      builder.items = empty;
      builder.footer = builder.header = ProtoType.DEFAULT_INSTANCE;
      builder.firstList = empty;
      builder.secondList = empty;
      builder.thirdList = empty;
      return builder;
   }

   @Override
   public final LayoutSpec build() {
      MetadataMessage message = this.buildPartial();
      if(!message.isInitialized()) {
         throw new UninitializedMessageException();
      }
      return message;
   }

   @Override
   public final Object clone() {
      // This round-trips through buildPartial, so lists owned here are frozen as unmodifiable and
      // shared with the copy. The next append on either builder makes its own ArrayList.
      ListMessageBuilder copy = newBuilder();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   @Override
   public final MessageBuilder mergePartialFrom(CodedInput input, KeyedRegistry registry) throws IOException {
      MetadataMessage parsedMessage = null;
      try {
         parsedMessage = new MetadataMessage(input, registry);
      } catch(InvalidProtocolBufferException e) {
         // Keep whatever was read before the failure.
         parsedMessage = (MetadataMessage) e.unfinishedMessage;
         throw e;
      } finally {
         // This runs after both success and a parse failure, so the fields read so far are kept
         // while the exception still propagates. Any other exception leaves parsedMessage null,
         // and nothing is merged.
         if(parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }
      }
      return this;
   }

   @Override
   public final MessageBuilder mergeFrom(GeneratedMessage message) {
      this.mergeFrom((MetadataMessage) message);
      return this;
   }

   /**
    * Presence bits after the first list shift down one place, because builder bit 4 means list
    * ownership, not presence: 8 becomes 4, 16 becomes 8, 32 becomes 16 and 64 becomes 32. For
    * example, presenceBits 1 | 8 | 64 = 73 gives bitField 1 | 4 | 32 = 37.
    */
   public final MetadataMessage buildPartial() {
      MetadataMessage message = new MetadataMessage(this);
      int bits = this.presenceBits;
      int messageBits = 1;
      if((bits & 1) != 1) {
         messageBits = 0;
      }
      message.flagsBits = this.kind;
      if((bits & 2) == 2) {
         messageBits |= 2;
      }
      message.version = this.offset;
      // An owned list is frozen before the message takes it, and its bit is cleared. A later merge
      // then copies the list instead of changing the one the message holds.
      if((bits & 4) == 4) {
         this.items = Collections.unmodifiableList(this.items);
         this.presenceBits &= ~4;
      }
      message.contracts = this.items;
      if((bits & 8) == 8) {
         messageBits |= 4;
      }
      message.returnType = this.header;
      if((bits & 16) == 16) {
         messageBits |= 8;
      }
      message.typeFlags = this.headerFlags;
      if((bits & 32) == 32) {
         messageBits |= 16;
      }
      message.receiverType = this.footer;
      if((bits & 64) == 64) {
         messageBits |= 32;
      }
      message.receiverFlags = this.footerFlags;
      if((this.presenceBits & 128) == 128) {
         this.firstList = Collections.unmodifiableList(this.firstList);
         this.presenceBits &= ~128;
      }
      message.typeParams = this.firstList;
      if((this.presenceBits & 256) == 256) {
         this.secondList = Collections.unmodifiableList(this.secondList);
         this.presenceBits &= ~256;
      }
      message.versionRequirements = this.secondList;
      if((this.presenceBits & 512) == 512) {
         this.thirdList = Collections.unmodifiableList(this.thirdList);
         this.presenceBits &= ~512;
      }
      message.annotations = this.thirdList;
      message.bitField = messageBits;
      return message;
   }

   public final void mergeFrom(MetadataMessage other) {
      // Merging the default instance changes nothing, not even the unknown fields.
      if(other == MetadataMessage.DEFAULT_INSTANCE) {
         return;
      }
      int otherBits = other.bitField;
      // Scalars that are set in other overwrite the builder's values and set their presence bits.
      if((otherBits & 1) == 1) {
         int flagsBits = other.flagsBits;
         this.presenceBits |= 1;
         this.kind = flagsBits;
      }
      if((otherBits & 2) == 2) {
         int version = other.version;
         this.presenceBits |= 2;
         this.offset = version;
      }
      // An empty list here simply adopts other's list and marks it unowned. Otherwise the list is
      // copied into an ArrayList once, setting bit 4, and then appended to. Merging [a] and then
      // [b] gives the adopted [a], then a copy holding [a, b].
      if(!other.contracts.isEmpty()) {
         if(this.items.isEmpty()) {
            this.items = other.contracts;
            this.presenceBits &= ~4;
         } else {
            if((this.presenceBits & 4) != 4) {
               this.items = new ArrayList<>(this.items);
               this.presenceBits |= 4;
            }
            this.items.addAll(other.contracts);
         }
      }
      if(other.hasReturnType()) {
         ProtoType returnType = other.returnType;
         ProtoType current;
         // A header that is already set and is not the default is merged field by field through a
         // ProtoType builder; otherwise the incoming value replaces it.
         if((this.presenceBits & 8) == 8 && (current = this.header) != ProtoType.DEFAULT_INSTANCE) {
            MessageBuilder3 merged = ProtoType.newBuilder(current);
            merged.mergeFrom(returnType);
            this.header = merged.buildPartial();
         } else {
            this.header = returnType;
         }
         this.presenceBits |= 8;
      }
      if(other.hasTypeFlags()) {
         int typeFlags = other.typeFlags;
         this.presenceBits |= 16;
         this.headerFlags = typeFlags;
      }
      if(other.hasReceiverType()) {
         ProtoType receiverType = other.receiverType;
         ProtoType current;
         // Same rule as the header, applied to footer with bit 32.
         if((this.presenceBits & 32) == 32 && (current = this.footer) != ProtoType.DEFAULT_INSTANCE) {
            MessageBuilder3 merged = ProtoType.newBuilder(current);
            merged.mergeFrom(receiverType);
            this.footer = merged.buildPartial();
         } else {
            this.footer = receiverType;
         }
         this.presenceBits |= 32;
      }
      if(other.hasReceiverFlags()) {
         int receiverFlags = other.receiverFlags;
         this.presenceBits |= 64;
         this.footerFlags = receiverFlags;
      }
      if(!other.typeParams.isEmpty()) {
         if(this.firstList.isEmpty()) {
            this.firstList = other.typeParams;
            this.presenceBits &= ~128;
         } else {
            if((this.presenceBits & 128) != 128) {
               this.firstList = new ArrayList<>(this.firstList);
               this.presenceBits |= 128;
            }
            this.firstList.addAll(other.typeParams);
         }
      }
      if(!other.versionRequirements.isEmpty()) {
         if(this.secondList.isEmpty()) {
            this.secondList = other.versionRequirements;
            this.presenceBits &= ~256;
         } else {
            if((this.presenceBits & 256) != 256) {
               this.secondList = new ArrayList<>(this.secondList);
               this.presenceBits |= 256;
            }
            this.secondList.addAll(other.versionRequirements);
         }
      }
      if(!other.annotations.isEmpty()) {
         if(this.thirdList.isEmpty()) {
            this.thirdList = other.annotations;
            this.presenceBits &= ~512;
         } else {
            if((this.presenceBits & 512) != 512) {
               this.thirdList = new ArrayList<>(this.thirdList);
               this.presenceBits |= 512;
            }
            this.thirdList.addAll(other.annotations);
         }
      }
      this.mergeExtensions(other);
      // Unknown fields keep their order: this builder's first, then other's.
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }
}
