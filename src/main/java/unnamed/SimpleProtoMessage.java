/*
 * A protobuf-lite message with two optional fields, an int32 number as field 1 and a bytes data
 * value as field 2, with bits 1 and 2 of bitField recording which fields are present. The parsing
 * constructor reads tags until input ends or skipField stops it, and keeps unrecognized fields as
 * raw bytes in unknownFields. getSerializedSize computes the size once and caches it, writeTo
 * calls it before writing, and isInitialized also caches its answer.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SimpleProtoMessage extends LiteMessage {
   public static final ProtoParser PARSER = new ProtoParser(1);
   public static final SimpleProtoMessage defaultInstance = new SimpleProtoMessage();
   /**
    * Uses -1 for not yet checked, 1 for initialized and 0 for not initialized.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Uses -1 for not yet computed. Any other value is returned as is on later calls.
    */
   public int memoizedSerializedSize = -1;
   public final ByteChunk unknownFields;
   public int number;
   public ByteSource data;
   public int bitField;

   static {
      // The shared default instance has number 0 and empty data, with no presence bits set.
      defaultInstance.number = 0;
      defaultInstance.data = ByteChunk.EMPTY;
   }

   public SimpleProtoMessage() {
      this.unknownFields = ByteChunk.EMPTY;
   }

   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      }
      if (isInitialized == 0) {
         return false;
      }
      int bitField = this.bitField;
      // Both presence bits must be set, so a message that has number but lacks data reports false.
      if ((bitField & 1) == 1) {
         if ((bitField & 2) == 2) {
            this.memoizedIsInitialized = 1;
            return true;
         }
         this.memoizedIsInitialized = 0;
         return false;
      }
      this.memoizedIsInitialized = 0;
      return false;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      int total;
      // Example: number 5 costs 2 bytes (a 1-byte tag and a 1-byte varint). Three bytes of data
      // cost 5 (tag, 1-byte length, then the 3 bytes). The total is 7 plus the unknown fields.
      if ((this.bitField & 1) == 1) {
         total = ProtoWriter.computeInt32Size(1, this.number);
      } else {
         total = 0;
      }
      if ((this.bitField & 2) == 2) {
         ByteSource data = this.data;
         int tagSize = ProtoWriter.computeTagSize(2);
         int lengthSize = ProtoWriter.computeVarintSize(data.size());
         total += data.size() + lengthSize + tagSize;
      }
      return this.memoizedSerializedSize = this.unknownFields.size() + total;
   }

   @Override
   public final MessageBuilder newBuilderForType() {
      ProtoBuilder builder = new ProtoBuilder(1);
      // Starts the builder with empty data so that an unset field never holds null.
      builder.data = ByteChunk.EMPTY;
      return builder;
   }

   @Override
   public final MessageBuilder toBuilder() {
      ProtoBuilder builder = new ProtoBuilder(1);
      builder.data = ByteChunk.EMPTY;
      // Copies this message's values into the new builder.
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(ProtoWriter output) {
      // Called for its caching side effect, so the size is memoized before any bytes are written.
      this.getSerializedSize();
      if ((this.bitField & 1) == 1) {
         output.writeInt32(1, this.number);
      }

      if ((this.bitField & 2) == 2) {
         ByteSource data = this.data;
         // Field 2 uses wire type 2, length-delimited: a tag, then the byte count as a varint,
         // then the raw bytes.
         output.writeTag(2, 2);
         output.writeVarint(data.size());
         output.writeRaw(data);
      }

      // Unknown fields are written after the known ones, so bytes read but not understood survive
      // a round trip.
      output.writeRaw(this.unknownFields);
   }

   public SimpleProtoMessage(ProtoReader input) {
      try {
         boolean done = false;
         this.number = 0;
         this.data = ByteChunk.EMPTY;
         ByteChunkOutput unknownFieldsOutput = new ByteChunkOutput();
         ProtoWriter unknownFieldsWriter = ProtoWriter.newInstance(unknownFieldsOutput, 1);
         try {
            while (!done) {
               int tag = input.readTag();
               // A tag of 0 marks the end of input.
               if (tag == 0) {
                  done = true;
               } else if (tag == 8) {
                  this.bitField |= 1;
                  this.number = input.readInt32();
               } else if (tag == 18) {
                  this.bitField |= 2;
                  this.data = input.readBytes();
               } else if (!input.skipField(tag, unknownFieldsWriter)) {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so callers can inspect what was read before the
            // failure.
            e.unfinishedMessage = this;
            throw e;
         } catch (IOException e) {
            // A plain IOException is rewrapped as InvalidProtocolBufferException, so callers see a
            // single exception type.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
         } finally {
            // This runs in a finally block, so unknownFields is set even when parsing fails. A
            // failed flush is ignored, and whatever bytes reached the output are kept.
            try {
               unknownFieldsWriter.flush();
            } catch (IOException ignored) {
            } finally {
               this.unknownFields = unknownFieldsOutput.toByteChunk();
            }
         }
      } catch (Throwable thrown) {
         // Rethrows anything caught without a checked-exception declaration on the constructor.
         throw sneakyThrow(thrown);
      }
   }

   public SimpleProtoMessage(ProtoBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
