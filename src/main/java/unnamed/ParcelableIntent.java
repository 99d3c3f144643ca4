/*
 * Wraps an Intent as a Parcelable: writeToParcel opens a header, writes the intent as field 1 and
 * closes the header. CREATOR is a ParcelCodec built with 13.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ParcelableIntent extends c5 {
    @NonNull
    public static final Parcelable.Creator<ParcelableIntent> CREATOR;
    public final Intent intent;

    static {
        CREATOR = new ParcelCodec(13);
    }

    public ParcelableIntent(Intent intent) {
        super(0);
        this.intent = intent;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        // finishHeader takes the position that beginHeader returned, so every field write must sit
        // between the two calls.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
