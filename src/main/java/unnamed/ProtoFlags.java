/*
 * Reads a count-prefixed list of typed flag entries from a ProtoReader and wraps them in an
 * immutable FlagSet. parse walks the entries in order and carries the last numeric id, so each id
 * can be stored as a delta. It throws zzaeh on a negative count, an oversized id or an unknown
 * type. equals and hashCode both go through the wrapped set, so two instances with equal sets
 * compare equal.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;

public final class ProtoFlags {
   /**
    * Wraps ImmutableFlagSet.EMPTY for callers that need an instance with no flags.
    */
   public static final ProtoFlags EMPTY;
   public final FlagSet flags;

   static {
      int characteristics = FlagSet.CHARACTERISTICS;
      EMPTY = new ProtoFlags(ImmutableFlagSet.EMPTY);
   }

   public ProtoFlags(FlagSet flags) {
      this.flags = flags;
   }

   public static ProtoFlags parse(ProtoReader reader) throws IOException {
      int count = reader.readVarint32();
      if (count < 0) {
         throw new zzaeh("Negative number of flags");
      } else {
         int characteristics = FlagSet.CHARACTERISTICS;
         Registry order = Registry.EMPTY;
         SortedDedupBuilder builder = new SortedDedupBuilder(order);
         long previousId = 0L;

         for (int index = 0; index < count; index++) {
            long tag = reader.readVarint64();
            int tagBits = (int)tag;
            // Upper bits hold the id as a delta to the previous one; 0 means a named flag follows.
            long idDelta = tag >>> 3;
            long id;
            String name;
            if (idDelta == 0L) {
               name = reader.readString();
               id = 0L;
            } else {
               id = idDelta + previousId;
               // tag >>> 3 leaves at most 61 bits, and 2305843009213693951 is 2^61 - 1. The limit
               // applies to the summed id: a previous id of 5 and a delta of 3 give id 8.
               if (id > 2305843009213693951L) {
                  throw new zzaeh("Flag name larger than max size");
               }

               name = null;
            }

            // Only the low three bits of the tag choose the payload, so the values 6 and 7 reach
            // the default branch and throw.
            int type = tagBits & 7;
            FlagEntry entry;
            switch(type) {
            case 0:
            case 1:
               entry = new FlagEntry(id, name, type, 0L, null);
               break;
            case 2:
               long intValue = reader.readVarint64();
               entry = new FlagEntry(id, name, type, intValue, null);
               break;
            case 3:
               long doubleBits = Double.doubleToRawLongBits(reader.readDouble());
               entry = new FlagEntry(id, name, type, doubleBits, null);
               break;
            case 4:
               String stringValue = reader.readString();
               entry = new FlagEntry(id, name, type, 0L, stringValue);
               break;
            case 5:
               byte[] bytesValue = reader.readBytes();
               entry = new FlagEntry(id, name, type, 0L, bytesValue);
               break;
            default:
               // The capacity is the digit count of type plus the 23 characters of the fixed
               // prefix.
               StringBuilder message = new StringBuilder(String.valueOf(type).length() + 23);
               message.append("Unrecognized flag type ");
               message.append(type);
               throw new zzaeh(message.toString());
            }

            // Named entries carry id 0 and do not move the base. A delta of 5, then a named entry,
            // then a delta of 2 yield ids 5, 0 and 7.
            if (id != 0L) {
               previousId = id;
            }

            builder.add(entry);
         }

         ImmutableFlagSet built = builder.build();
         return new ProtoFlags(built);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ProtoFlags) {
         FlagSet otherFlags = ((ProtoFlags)other).flags;
         return this.flags.equals(otherFlags);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      FlagSet flagSet = this.flags;
      // getClass throws NullPointerException when flags is null, before any hashing.
      flagSet.getClass();
      return SerializationHelper.hash(flagSet);
   }
}
