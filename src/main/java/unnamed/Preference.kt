/*
 * Pairs an alert level with a PreferenceState; two instances are equal, and hash alike, only when
 * both fields match.
 */
package unnamed

class Preference(
    val type: AlertSettings.AlertLevel,
    val state: PreferenceState
) : PreferenceItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Preference) return false

        if (type != other.type) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int = 31 * type.hashCode() + state.hashCode()

    override fun toString(): String = "Preference(type=$type, state=$state)"
}
