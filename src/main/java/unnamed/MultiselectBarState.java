/*
 * Immutable pair of visibility and delete-enabled flags, with equality, hashing and text output
 * based on both fields.
 */
package unnamed;

public final class MultiselectBarState {
    public final boolean visible;
    public final boolean deleteEnabled;

    public MultiselectBarState(boolean visible, boolean deleteEnabled) {
        this.visible = visible;
        this.deleteEnabled = deleteEnabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MultiselectBarState)) {
            return false;
        }
        MultiselectBarState other = (MultiselectBarState) object;
        if (this.visible != other.visible) {
            return false;
        }
        return this.deleteEnabled == other.deleteEnabled;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For visible true and deleteEnabled false it
        // gives 1231 * 31 + 1237 = 39398, while the swapped pair gives 1237 * 31 + 1231 = 39578.
        int n = Boolean.hashCode(this.visible) * 31;
        return Boolean.hashCode(this.deleteEnabled) + n;
    }

    @Override
    public final String toString() {
        return "MultiselectBar(visible=" + this.visible + ", deleteEnabled=" + this.deleteEnabled + ")";
    }
}
