/*
 * Carries a recap share style that defaults to StateKey.Initial, with equality, hash and text all
 * built from that one field.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class UserShareRecapStyleDTO(
    val style: StateKey = StateKey.Initial
) {
    /**
     * These overrides behave like the ones a data class would generate for its single property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserShareRecapStyleDTO) {
            return false
        }
        return style == other.style
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }

    override fun toString(): String {
        return "UserShareRecapStyleDTO(style=$style)"
    }
}
