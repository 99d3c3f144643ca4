/*
 * Rebuilds TokenValue from a parcel holding one string, which AuthResult.Code.valueOf turns into a
 * code; newArray returns an all-null array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TokenValue(AuthResult.Code.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new TokenValue[i];
    }
}
