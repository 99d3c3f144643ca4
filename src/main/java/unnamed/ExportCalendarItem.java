/*
 * Immutable list entry that pairs a string-resource title with a string-source subtitle, with
 * value-based equality, hashing and text form.
 */
package unnamed;

public final class ExportCalendarItem implements ListEntry {
    public final StringResource title;
    public final StringSource subtitle;

    public ExportCalendarItem(StringResource stringResource, StringSource stringSource) {
        this.title = stringResource;
        this.subtitle = stringSource;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean ret = true;
        if (this != obj) {
            ExportCalendarItem other = obj instanceof ExportCalendarItem ? (ExportCalendarItem) obj : null;
            // A null argument or one of another type leaves other null and so gives false.
            if (other == null || !title.equals(other.title) || !subtitle.equals(other.subtitle)) {
                ret = false;
            }
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        // The hash is built from title.resId and subtitle.value; for resId 2 and a value whose
        // hashCode is 5, this gives 5 + 2 * 31 = 67.
        return subtitle.value.hashCode() + (Integer.hashCode(title.resId) * 31);
    }

    @Override
    public final String toString() {
        return "ExportCalendarItem(title=" + title + ", subtitle=" + subtitle + ")";
    }
}
