/*
 * Value holder for a delay entry: title and text strings, a resource-backed badge and an
 * AirportType. It is compared and hashed field by field.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class DelayIndex {
    public final TextSource.StringSource title;
    public final TextSource.StringSource text;
    public final TextSource.ResourceIdSource badge;
    public final AirportType type;

    public DelayIndex(TextSource.StringSource title, TextSource.StringSource text, TextSource.ResourceIdSource badge, AirportType type) {
        this.title = title;
        this.text = text;
        this.badge = badge;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelayIndex)) {
            return false;
        }
        DelayIndex other = (DelayIndex) obj;
        // The text sources compare with equals and type compares by reference. A null field on
        // this object makes the call throw.
        return this.title.equals(other.title) && this.text.equals(other.text) && this.badge.equals(other.badge) && this.type == other.type;
    }

    @Override
    public int hashCode() {
        // The hash starts from the title's wrapped value times 31, then folds in text, badge and
        // type in that order, so reordering these steps changes the hash values.
        int result = this.title.value.hashCode() * 31;
        int withText = HashAccumulator.step(this.text.value, result, 31);
        int withBadge = Primitives.hashStep(this.badge.value, withText, 31);
        return this.type.hashCode() + withBadge;
    }

    @Override
    public String toString() {
        return "DelayIndex(title=" + this.title + ", text=" + this.text + ", badge=" + this.badge + ", type=" + this.type + ')';
    }
}
