/*
 * Immutable record of a named rollout with a version and a fully-rolled-out flag, written to a
 * Parcel as a header block of four numbered fields. The version is kept as a long, and -1 falls
 * back to the int legacyVersion. equals, hashCode and toString all use the resolved getVersion
 * rather than the raw fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class RolloutStatus extends AbstractSafeParcelable {
   @NonNull
   public static final Parcelable.Creator<RolloutStatus> CREATOR = new ParcelCreator13(6);
   public final String name;
   public final int legacyVersion;
   public final long version;
   public final boolean fullyRolledOut;

   public RolloutStatus(String name, boolean fullyRolledOut, long version, int legacyVersion) {
      super(0);
      this.name = name;
      this.legacyVersion = legacyVersion;
      this.version = version;
      this.fullyRolledOut = fullyRolledOut;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof RolloutStatus) {
         RolloutStatus status = (RolloutStatus)other;
         // Only the resolved version is compared, so a status with version -1 and legacyVersion 5
         // equals one with version 5 and any legacyVersion.
         if (ArrayUtils.v(this.name, status.name) && this.getVersion() == status.getVersion() && this.fullyRolledOut == status.fullyRolledOut) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{this.name, this.getVersion(), this.fullyRolledOut};
      return Arrays.hashCode(values);
   }

   // -1 means no long version was given, so the int one applies
   public final long getVersion() {
      long version = this.version;
      return version == -1L ? (long)this.legacyVersion : version;
   }

   @Override
   public final String toString() {
      TaggedHolder holder = new TaggedHolder(this);
      holder.appendPair(this.name, "name");
      holder.appendPair(this.getVersion(), "version");
      holder.appendPair(this.fullyRolledOut, "is_fully_rolled_out");
      return holder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // flags is reused to hold the value returned by beginHeader, which finishHeader needs at the
      // end to close the block.
      flags = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.name);
      // Field 2 carries legacyVersion as stored, while field 3 carries the resolved version. A
      // status built with the two-argument constructor therefore writes -1 in field 2. The sizes 4
      // and 8 match an int and a long.
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.legacyVersion);
      long version = this.getVersion();
      ParcelWriter.writeHeader(parcel, 3, 8);
      parcel.writeLong(version);
      ParcelWriter.writeHeader(parcel, 4, 4);
      // The boolean is written as a 4-byte int, 1 or 0.
      parcel.writeInt(this.fullyRolledOut ? 1 : 0);
      ParcelWriter.finishHeader(parcel, flags);
   }

   /**
    * Builds a status that is not fully rolled out and has legacyVersion -1. getVersion then
    * returns the given version, and passing -1 here resolves to -1.
    */
   public RolloutStatus(String name, long version) {
      this(name, false, version, -1);
   }
}
