/*
 * Parcelable value that describes an activity by an integer id, its class's canonical name and its
 * launch Intent. It is written through the ParcelWriter field-header helpers and rebuilt by the
 * shared CREATOR, and fromActivity fills all three fields from a live Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ActivityRecord> CREATOR = new ActivityRecordCreator(8);
    public final int taskId;
    public final String className;
    public final Intent intent;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityRecord)) {
            return false;
        }
        ActivityRecord activityRecord = (ActivityRecord) obj;
        // Two records match only when the id, class name and intent all match; Objects.equals
        // accepts a null name or intent as long as both sides are null.
        if (this.taskId != activityRecord.taskId || !Objects.equals(this.className, activityRecord.className) || !Objects.equals(this.intent, activityRecord.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal records always share taskId, so hashing on it alone keeps the equals contract.
        return this.taskId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is declared with size 4, which matches the four bytes that writeInt adds right
        // after it.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.taskId);
        ParcelWriter.writeString(parcel, 2, this.className);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, i);
        ParcelWriter.finishHeader(parcel, beginObjectHeader);
    }

    public ActivityRecord(int i, String str, Intent intent2) {
        super(0);
        this.taskId = i;
        this.className = str;
        this.intent = intent2;
    }

    public static ActivityRecord fromActivity(Activity activity) {
        // The id comes from activity.hashCode(), and getCanonicalName yields null for anonymous or
        // local activity classes.
        return new ActivityRecord(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }
}
