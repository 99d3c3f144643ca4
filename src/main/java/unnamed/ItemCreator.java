/*
 * Parcelable creator that rebuilds ParcelableItem objects and allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads in a fixed order: a string, a string naming the source config, and an int flag. A flag
    // of 0 means no RangeInfo follows. A ReImportPolicy name comes last.
    return new ParcelableItem(parcel.readString(), ((NamedItem2.SourceConfig) null).valueOf(parcel.readString()), parcel.readInt() == 0 ? null : (RangeInfo) RangeInfo.CREATOR.createFromParcel(parcel), ReImportPolicy.valueOf(parcel.readString()));
  }

  @Override
  public final Object[] newArray(int i) {
    return new ParcelableItem[i];
  }
}
