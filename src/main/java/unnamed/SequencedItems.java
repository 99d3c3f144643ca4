/*
 * Parcelable holding a count and a list, written as a headered object with the count as field 2
 * and the list as field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SequencedItems extends SafeParcelBase {
  public static final Parcelable.Creator<SequencedItems> CREATOR =
      new ParcelableCreator(24);

  public final int count;

  public final List items;

  public SequencedItems(int count, ArrayList items) {
    super(0);
    this.count = count;
    this.items = items;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned header position must be passed to finishObjectHeader after all fields. Field 2
    // declares 4 bytes, matching the single writeInt.
    int header = BaseViewModel.beginObjectHeader(dest, 20293);
    BaseViewModel.writeHeader(dest, 2, 4);
    dest.writeInt(this.count);
    BaseViewModel.writeList(dest, 3, this.items);
    BaseViewModel.finishObjectHeader(dest, header);
  }
}
