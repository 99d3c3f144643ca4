/*
 * Holds a trip purpose with loading and click-enabled flags, and gives it value equality, hashing
 * and a text form.
 */
package unnamed;

public final class PurposeState implements Marker8 {
    public final TripPurposeType.TripPurpose purpose;
    public final boolean isLoading;
    public final boolean clickEnabled;

    public PurposeState(TripPurposeType.TripPurpose purpose, boolean isLoading, boolean clickEnabled) {
        this.purpose = purpose;
        this.isLoading = isLoading;
        this.clickEnabled = clickEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurposeState)) {
            return false;
        }
        PurposeState purposeState = (PurposeState) obj;
        // purpose is compared with ==, by reference, so two states match only when they hold the
        // same purpose instance.
        return this.purpose == purposeState.purpose && this.isLoading == purposeState.isLoading && this.clickEnabled == purposeState.clickEnabled;
    }

    @Override
    public final int hashCode() {
        // purpose must be non-null here or hashCode throws NullPointerException; both flags also
        // feed the hash.
        return Boolean.hashCode(this.clickEnabled) + ValueHelpers.combineHashBoolean(this.purpose.hashCode() * 31, 31, this.isLoading);
    }

    @Override
    public final String toString() {
        // The text starts with "Purpose(" rather than with the class name.
        StringBuilder sb = new StringBuilder("Purpose(purpose=");
        sb.append(this.purpose);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", clickEnabled=");
        return StringBuilderHelpers.appendBoolAndString(sb, this.clickEnabled, ")");
    }
}
