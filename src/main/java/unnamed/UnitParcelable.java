/*
 * Parcelable with a single shared instance. It writes one int and reads it back, so every parcel
 * round trip yields INSTANCE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

// Singleton parcelable that carries no data
@StabilityInferred(parameters = 0)
public final class UnitParcelable implements Parcelable {
  @NotNull
  public static final UnitParcelable INSTANCE = new UnitParcelable();
  @NotNull
  public static final Parcelable.Creator<UnitParcelable> CREATOR = new Creator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel out, int flags) {
    // The placeholder int gives the parcel a value that createFromParcel must consume.
    out.writeInt(1);
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
      source.readInt(); // dummy read

      // Returning the shared instance keeps identity intact after unparcelling.
      return UnitParcelable.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
      return new UnitParcelable[size];
    }
  }
}
