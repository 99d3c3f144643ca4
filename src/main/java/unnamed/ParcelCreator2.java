/*
 * Rebuilds a WarningPredict from a Parcel in a fixed order: a Prediction, then an int flag where 0
 * means a null Reason and anything else means a Reason follows, then a serialized ZonedDateTime.
 * The writing side must use the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.ZonedDateTime;

public final class ParcelCreator2 implements Parcelable.Creator {
   public ParcelCreator2() {
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      return new DelayPredict.DelayState.WarningPredict(
            DelayPredict.Prediction.CREATOR.createFromParcel(source),
            (DelayPredict.Reason)(source.readInt() == 0?null:DelayPredict.Reason.CREATOR.createFromParcel(source)),
            (ZonedDateTime)source.readSerializable());
   }

   @Override
   public final Object[] newArray(int size) {
      return new DelayPredict.DelayState.WarningPredict[size];
   }
}
