/*
 * Rebuilds a ParcelTexts.Entry.Text2 from a single string read from the parcel, and creates arrays
 * of that type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new ParcelTexts.Entry.Text2(in.readString());
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelTexts.Entry.Text2[size];
  }
}
