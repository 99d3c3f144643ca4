/*
 * Wraps a BeforeReminderUi text as a ManageFriendsMarker. Equality compares the whole text object,
 * while hashing uses only its value field.
 */
package unnamed;

public final class SelectedFlightsTitle implements ManageFriendsMarker {
    public final BeforeReminderUi text;

    public SelectedFlightsTitle(final BeforeReminderUi text) {
        this.text = text;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SelectedFlightsTitle) {
                final SelectedFlightsTitle selectedFlightsTitle = (SelectedFlightsTitle)o;
                if (this.text.equals(selectedFlightsTitle.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing uses text.value, not text, so equal titles hash alike only when equal
        // BeforeReminderUi objects also have equal value fields.
        return this.text.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("SelectedFlightsTitle(text=", this.text, ")");
    }
}
