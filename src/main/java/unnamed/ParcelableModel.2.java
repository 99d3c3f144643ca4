package unnamed;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {
}
