/*
 * Immutable parcelable value holding an entity id, an attribute id and a string value, with
 * value-based equality. writeToParcel writes the three fields as numbered fields 2, 3 and 4 inside
 * an object header. CREATOR is the Parcelable creator that Android looks up for this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AmsEntityUpdateParcelable extends SafeParcelableBase {

    public static final Parcelable.Creator<AmsEntityUpdateParcelable> CREATOR = new TypedParcelCreator(23);

    public final byte entityId;

    public final byte attributeId;

    public final String value;

    public AmsEntityUpdateParcelable(byte entityId, byte attributeId, String value) {
        super(0);
        this.entityId = entityId;
        this.attributeId = attributeId;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AmsEntityUpdateParcelable.class == obj.getClass()) {
            AmsEntityUpdateParcelable amsEntityUpdateParcelable = (AmsEntityUpdateParcelable) obj;
            // Both equals and hashCode dereference value, so value must be non-null for either to
            // work.
            if (this.entityId != amsEntityUpdateParcelable.entityId || this.attributeId != amsEntityUpdateParcelable.attributeId || !this.value.equals(amsEntityUpdateParcelable.value)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: entityId 1, attributeId 2 and a value hash h give ((1 + 31) * 31 + 2) *
        // 31 + h = 30814 + h. Because bytes are signed, negative ids lower the sum.
        return this.value.hashCode() + ((((this.entityId + 31) * 31) + this.attributeId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AmsEntityUpdateParcelable{, mEntityId=");
        sb.append(this.entityId);
        sb.append(", mAttributeId=");
        sb.append(this.attributeId);
        sb.append(", mValue='");
        return StringBuilderHelpers.appendPair(this.value, "'}", sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field gets a header with its field number and a length of 4 before the int
        // itself is written. writeString emits its own header for field 4.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.entityId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.attributeId);
        ParcelWriter.writeString(parcel, 4, this.value);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
