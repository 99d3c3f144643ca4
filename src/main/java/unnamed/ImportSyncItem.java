/*
 * List item for importing flights that holds text and description resources. The icon and the new
 * flag are fixed, so only the two resources differ between instances.
 */
package unnamed;

import com.norraren.android.R;

public final class ImportSyncItem implements MarkerInterface23 {
    public final StringResource text;
    public final StringResource description;

    public ImportSyncItem(StringResource text, StringResource description) {
        this.text = text;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImportSyncItem) {
            ImportSyncItem other = (ImportSyncItem) obj;
            // Equality compares only the text and description resources.
            if (this.text.equals(other.text) && this.description.equals(other.description)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the text id, the description id, the fixed upload icon id and false,
        // multiplying by 31 at each step.
        int hashCode = Integer.hashCode(this.text.resId) * 31;
        int combined = ResourceAndStringUtils.hashCombine(R.drawable.ic_svg_upload, ResourceAndStringUtils.hashCombine(this.description.resId, hashCode, 31), 31);
        return Boolean.hashCode(false) + combined;
    }

    @Override
    public final String toString() {
        // The icon id and new flag in the string are constants, not read from fields.
        return "ImportFlights(text=" + this.text + ", description=" + this.description + ", iconRes=2131232019, isNew=false)";
    }
}
