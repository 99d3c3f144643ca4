/*
 * Pairs a name string with a boolean, compared and hashed on both fields. writeToParcel stores
 * them as numbered fields inside one object header: field 1 is the string and field 2 an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Safe parcelable that stores a boolean flag with an associated string key. */
public final class StringFlagParcelable extends ParcelableBase {
  public static final Parcelable.Creator<StringFlagParcelable> CREATOR =
      new ParcelCreator(25);
  public final String name;
  public final boolean enabled;

  public StringFlagParcelable(String str, boolean z) {
    super(0);
    this.name = str;
    this.enabled = z;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StringFlagParcelable)) {
      return false;
    }
    StringFlagParcelable other = (StringFlagParcelable) obj;
    return this.name.equals(other.name) && this.enabled == other.enabled;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {this.name, Boolean.valueOf(this.enabled)});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, this.name);
    ParcelWriter.writeHeader(parcel, 2, 4);
    // Field 2 gets its header before the raw int is written, with true stored as 1 and false as 0.
    parcel.writeInt(this.enabled ? 1 : 0);
    // finishObjectHeader takes the position returned by beginObjectHeader, so the two calls must
    // enclose every field write.
    ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
