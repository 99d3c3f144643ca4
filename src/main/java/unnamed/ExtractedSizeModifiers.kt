/*
 * Pairs two SettingsCallbacks, one for size modifiers and one for the rest, both defaulting to
 * EmptySettings.instance. Two instances are equal when both fields are equal.
 */
package unnamed

public class ExtractedSizeModifiers(
    public val sizeModifiers: SettingsCallbacks = EmptySettings.instance,
    public val nonSizeModifiers: SettingsCallbacks = EmptySettings.instance
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtractedSizeModifiers) return false

        if (sizeModifiers != other.sizeModifiers) return false
        if (nonSizeModifiers != other.nonSizeModifiers) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines both fields with the 31 multiplier, so it stays consistent with
        // equals.
        var result = sizeModifiers.hashCode()
        result = 31 * result + nonSizeModifiers.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtractedSizeModifiers(sizeModifiers=$sizeModifiers, nonSizeModifiers=$nonSizeModifiers)"
    }
}
