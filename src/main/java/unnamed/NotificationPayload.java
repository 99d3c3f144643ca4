/*
 * Parcelable notification content: priority, title, message, subtitle, footer, icon and image
 * bitmaps, a pending intent and a color. equals and hashCode cover all nine fields. writeToParcel
 * emits them as numbered fields between an opening and a closing object header.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPayload extends SafeParcelableBase {
    public static final Parcelable.Creator<NotificationPayload> CREATOR = new SafeParcelCreator(19);
    public int priority;
    public String title;
    public Bitmap icon = null;
    public String message = null;
    public String subtitle = null;
    public String footer = null;
    public Bitmap image = null;
    public PendingIntent contentIntent = null;
    public int color = 0;

    public NotificationPayload() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NotificationPayload) {
            NotificationPayload notificationPayload = (NotificationPayload) obj;
            // Intrinsics.areEqual is null-safe, so two payloads with null in the same fields still
            // compare equal, and the ints are boxed and compared by value.
            return Intrinsics.areEqual(this.priority, notificationPayload.priority) && Intrinsics.areEqual(this.title, notificationPayload.title) && Intrinsics.areEqual(this.icon, notificationPayload.icon) && Intrinsics.areEqual(this.message, notificationPayload.message) && Intrinsics.areEqual(this.subtitle, notificationPayload.subtitle) && Intrinsics.areEqual(this.footer, notificationPayload.footer) && Intrinsics.areEqual(this.image, notificationPayload.image) && Intrinsics.areEqual(this.contentIntent, notificationPayload.contentIntent) && Intrinsics.areEqual(this.color, notificationPayload.color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields as equals, so equal payloads get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.priority), this.title, this.icon, this.message, this.subtitle, this.footer, this.image, this.contentIntent, Integer.valueOf(this.color)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is kept so that finishObjectHeader can close this object at the
        // end.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        int priority = this.priority;
        // An int is written as a header with field number 1 and size 4, followed by the raw value,
        // and color repeats this as field 9.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(priority);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeParcelable(parcel, 3, this.icon, flags);
        ParcelWriter.writeString(parcel, 4, this.message);
        ParcelWriter.writeString(parcel, 5, this.subtitle);
        ParcelWriter.writeParcelable(parcel, 6, this.image, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.contentIntent, flags);
        // footer takes field 8, after image (6) and contentIntent (7), even though it is declared
        // before them.
        ParcelWriter.writeString(parcel, 8, this.footer);
        int color = this.color;
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(color);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
