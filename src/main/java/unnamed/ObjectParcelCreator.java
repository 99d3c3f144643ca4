package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The int is read only to move past it in the parcel. Every parcel yields the same
        // Serializer.INSTANCE.
        parcel.readInt();
        // INSTANCE is static, so the null receiver is never dereferenced
        return ((UserEmail.Holder.Serializer) null).INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserEmail.Holder.Serializer[size];
    }
}
