/*
 * Immutable value holder for a badge, two StringSource texts and an AirportType, with value-based
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class DelayIndex2 implements Binding {
    public final Badge badge;
    public final StringSource text;
    public final StringSource description;
    public final AirportType type;

    public DelayIndex2(Badge badge, StringSource text, StringSource description, AirportType type) {
        this.badge = badge;
        this.text = text;
        this.description = description;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DelayIndex2) {
                DelayIndex2 other = (DelayIndex2) obj;
                // type is compared by identity, while the other three fields use equals.
                if (badge.equals(other.badge) && text.equals(other.text) && description.equals(other.description) && type == other.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the badge hash times 31, folds in text.value and then description.value
        // through HashHelper.combine with multiplier 31, and adds the type hash last.
        int result = badge.hashCode() * 31;
        result = HashHelper.combine(text.value, result, 31);
        result = HashHelper.combine(description.value, result, 31);
        return type.hashCode() + result;
    }

    @Override
    public String toString() {
        return "DelayIndex(badge=" + badge + ", text=" + text + ", description=" + description + ", type=" + type + ")";
    }
}
