/*
 * Describes how chart labels are drawn: whether they are enabled, their text style, a list of
 * labels and a rotation, plus a fixed padding. Equality, hash and text cover these five values.
 * Hash and text also account for a builder that is always null.
 */
package unnamed

class LabelProperties(
    val enabled: Boolean,
    val textStyle: TextStyle2 = TextStyle2.copyWithDefaults(
        TextStyle2.Default, 0L, 12.toTextUnit(), null, null, 0L, 6, 0L, null, null, 16744445
    ),
    val labels: List<Any?> = emptyList<Any>(),
    val rotation: Rotation2 = Rotation2(7)
) {
    /**
     * Padding is not a constructor parameter, so every instance holds 12f. equals still compares
     * it through FloatWrapper.areEqual.
     */
    val padding: Float = 12.0f
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is LabelProperties -> false
            enabled != other.enabled -> false
            textStyle != other.textStyle -> false
            !FloatWrapper.areEqual(padding, other.padding) -> false
            labels != other.labels -> false
            rotation != other.rotation -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // 961 = 31 * 31: the always-null builder adds nothing but one more factor
        return enabled.hashCode()
            .let { 31 * it + textStyle.hashCode() }
            .let { 31 * it + padding.hashCode() }
            .let { 961 * (31 * it + labels.hashCode()) }
            .let { it + rotation.hashCode() }
    }

    override fun toString(): String = buildString {
        this.append("LabelProperties(")
        this.append("enabled=").append(enabled)
        this.append(", textStyle=").append(textStyle)
        this.append(", padding=")
        // Writes the padding and then the ", labels=" separator passed in, so the next append
        // continues straight with the list.
        FormatHelpers.appendFloat(padding, this, ", labels=")
        this.append(labels)
        this.append(", builder=null")
        this.append(", rotation=").append(rotation)
        this.append(')')
    }
}
