/*
 * A mutable parcelable holding two StringTripleParcelable values, a title, a subtitle and a
 * PendingIntent. It writes them as numbered fields through ParcelWriter and compares them field by
 * field. Reading is handled by a CREATOR built from ParcelableCreator with argument 10.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableAction extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableAction> CREATOR = new ParcelableCreator(10);
    public StringTripleParcelable origin;
    public PendingIntent pendingIntent;
    public StringTripleParcelable destination;
    public String title;
    public String subtitle;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field write must sit between beginHeader and finishHeader, and finishHeader needs
        // the value that beginHeader returned. The fields use ids 1 to 5 in this order.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.origin, i);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.subtitle);
        ParcelWriter.writeParcelable(parcel, 4, this.destination, i);
        ParcelWriter.writeParcelable(parcel, 5, this.pendingIntent, i);
        ParcelWriter.finishHeader(parcel, header);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableAction)) {
            return false;
        }
        ParcelableAction parcelableAction = (ParcelableAction) obj;
        // Intrinsics.areEqual treats two nulls as equal, so fields left unset on both objects
        // match.
        if (!Intrinsics.areEqual(this.origin, parcelableAction.origin) || !Intrinsics.areEqual(this.title, parcelableAction.title) || !Intrinsics.areEqual(this.subtitle, parcelableAction.subtitle) || !Intrinsics.areEqual(this.destination, parcelableAction.destination) || !Intrinsics.areEqual(this.pendingIntent, parcelableAction.pendingIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{this.origin, this.title, this.subtitle, this.destination, this.pendingIntent});
    }

    /**
     * Every field starts null and is filled in by direct assignment after construction.
     */
    public ParcelableAction() {
        super(0);
    }
}
