/*
 * Parcelable creator that always returns the AlertLevelOff singleton; createFromParcel reads and
 * discards one int so the parcel position moves past it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectCreator implements Parcelable.Creator {
   public ObjectCreator() {
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      source.readInt();
      return AlertLevel.Level.AlertLevelOff.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new AlertLevel.Level.AlertLevelOff[size];
   }
}
