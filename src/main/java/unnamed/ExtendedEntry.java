/*
 * An immutable Parcelable record of id, name, timestamp and label, written to a Parcel as two
 * longs and two strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ExtendedEntry implements ParcelableContract {
  public final long id;
  public final String name;
  public final long timestamp;
  public final String label;
  
  @NotNull
  public static final Parcelable.Creator<ExtendedEntry> CREATOR = new ParcelCreator10(12);
  
  /**
   * The argument order is id, timestamp, name, label, which differs from the order of the field
   * declarations and of writeToParcel, so callers must pass timestamp second.
   */
  public ExtendedEntry(long id, long timestamp, String name, String label) {
    this.id = id;
    this.name = name;
    this.timestamp = timestamp;
    this.label = label;
  }

  public final long getTimestamp() { return this.timestamp; }

  public final String getLabel() {
    return this.label;
  }

  @Override
  public final int describeContents() {
    // Returning 0 reports that the parcel carries no file descriptors.
    return 0;
  }

  public final long getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public final void writeToParcel(@NotNull Parcel parcel, int flags) {
    // Fields are written as id, name, timestamp, label. Any reader of this parcel must read them
    // back in exactly this order, because Parcel data has no field names.
    parcel.writeLong(this.id);
    parcel.writeString(this.name);
    parcel.writeLong(this.timestamp);
    parcel.writeString(this.label);
  }

}
