/*
 * Rebuilds ItemState.Item from a Parcel by reading and discarding one int, then returning a new
 * Item made with no arguments.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    source.readInt();
    return new ItemState.Item();
  }

  @Override
  public final Object[] newArray(int size) {
    return new ItemState.Item[size];
  }
}
