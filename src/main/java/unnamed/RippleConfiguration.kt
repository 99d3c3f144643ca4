package unnamed

/**
 * Configuration of a ripple.
 *
 * @property color The color of the ripple.
 * @property rippleAlpha The alpha levels of the ripple, if present.
 */
class RippleConfiguration(
    val color: Color,
    val rippleAlpha: RippleAlpha?
) {

    /**
     * Equality and hashCode both use color and rippleAlpha; a null rippleAlpha hashes as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false
        if (color != other.color) return false
        if (rippleAlpha != other.rippleAlpha) return false
        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RippleConfiguration(color=${color}, rippleAlpha=$rippleAlpha)"
    }
}
