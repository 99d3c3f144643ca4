/*
 * Bundles the display settings for a popup, most of them constants. The constructor's mask decides
 * only two things: whether the popup is enabled (the 1 flag) and whether the given style is
 * replaced by a derived default text style (the 8 flag). Equality, hashing and the string form
 * cover all eleven fields. The mode takes part in hashing as a fixed number rather than through
 * its own hashCode.
 */
package unnamed

class PopupProperties(style: TextStyleOverride?, mask: Int) {
    /**
     * Only the lowest bit matters here; for example, mask 9 (1 + 8) enables the popup and also
     * selects the derived style.
     */
    val enabled: Boolean = (mask and 1) != 0
    val animationSpec: SpecFactory = AnimationSpecs.timedSpec(400, 0, null, 6)
    val duration: Long = 1500L

    // bit 8 of the mask selects the default text style
    val textStyle: TextStyleOverride? = if ((mask and 8) != 0) {
        // Copies the default style with text size 12 and passes zero or null for the remaining
        // arguments.
        TextStyleOverride.copyOf(
            TextStyleOverride.DEFAULT,
            0L,
            AnimationSpecs.textSize(12),
            null,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777213
        )
    } else {
        // Without the 8 flag, the caller's style is kept as it is, including null.
        style
    }
    val containerColor: ColorValue = ResultUtils.colorOf(4281413937L)
    val cornerRadius: Dp = Dp(6f)
    val contentHorizontalPadding: Dp = Dp(4f)
    val contentVerticalPadding: Dp = Dp(2f)
    val mode: PopupMode = PopupMode.DEFAULT
    val contentBuilder: ResultMapper2 = ResultMapper2(2)
    val confirmDraw: ResultMapper2 = ResultMapper2(3)

    /**
     * Two instances are equal only when every one of the eleven fields matches by its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupProperties) return false

        return enabled == other.enabled &&
            animationSpec == other.animationSpec &&
            duration == other.duration &&
            textStyle == other.textStyle &&
            containerColor == other.containerColor &&
            cornerRadius == other.cornerRadius &&
            contentHorizontalPadding == other.contentHorizontalPadding &&
            contentVerticalPadding == other.contentVerticalPadding &&
            mode == other.mode &&
            contentBuilder == other.contentBuilder &&
            confirmDraw == other.confirmDraw
    }

    override fun hashCode(): Int {
        // Each later field multiplies the running hash by 31 before adding its own hash, so the
        // order of fields changes the result.
        var result = enabled.hashCode()
        result = result * 31 + animationSpec.hashCode()
        result = result * 31 + duration.hashCode()
        // textStyle may be null, and Kotlin's nullable hashCode gives 0 in that case instead of
        // throwing.
        result = result * 31 + textStyle.hashCode()
        result = result * 31 + containerColor.hashCode()
        result = result * 31 + cornerRadius.hashCode()
        result = result * 31 + contentHorizontalPadding.hashCode()
        result = result * 31 + contentVerticalPadding.hashCode()
        // constant hash of the mode
        result = result * 31 + 744344819
        result = result * 31 + contentBuilder.hashCode()
        result = result * 31 + confirmDraw.hashCode()
        return result
    }

    override fun toString(): String {
        return "PopupProperties(" +
            "enabled=$enabled, " +
            "animationSpec=$animationSpec, " +
            "duration=$duration, " +
            "textStyle=$textStyle, " +
            "containerColor=$containerColor, " +
            "cornerRadius=$cornerRadius, " +
            "contentHorizontalPadding=$contentHorizontalPadding, " +
            "contentVerticalPadding=$contentVerticalPadding, " +
            "mode=$mode, " +
            "contentBuilder=$contentBuilder, " +
            "confirmDraw=$confirmDraw" +
            ")"
    }
}
