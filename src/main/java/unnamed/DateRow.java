/*
 * Immutable pair of a resource-id label and a string value, compared by value.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class DateRow {
    public final TextSource.ResourceIdSource label;
    public final TextSource.StringSource value;

    public DateRow(TextSource.ResourceIdSource label, TextSource.StringSource value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRow)) {
            return false;
        }
        DateRow dateRow = (DateRow) other;
        return this.label.equals(dateRow.label) && this.value.equals(dateRow.value);
    }

    /**
     * Adds the value's content hash to 31 times the label's resId. For resId 2 and a content hash
     * of 5, the result is 5 + 62 = 67.
     */
    @Override
    public int hashCode() {
        return this.value.content.hashCode() + (Integer.hashCode(this.label.resId) * 31);
    }

    @Override
    public String toString() {
        return "DateRow(label=" + this.label + ", value=" + this.value + ')';
    }
}
