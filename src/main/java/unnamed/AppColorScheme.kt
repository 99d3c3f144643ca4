/*
 * Implements ColorScheme as one immutable object backed by AppColors. Plain properties are
 * computed once, when the object is initialized, while the getter-based ones are re-read on each
 * access. surfaceDim and surfaceMuted resolve to the same surface color at 30% alpha.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
object AppColorScheme : ColorScheme {
    public override val primaryTint = AppColors.primaryTint
    public override val secondaryTint = AppColors.secondaryTint
    public override val surfaceDim = AppColors.surface.copy(alpha = 0.3f)
    public override val surfaceMuted = AppColors.surface.copy(alpha =  0.3f)
    public override val onSurfaceSoft = AppColors.onSurfaceSoft
    public override val containerStrong = AppColors.containerStrong
    public override val outlineTone = AppColors.outlineTone
    public override val backgroundAlt = AppColors.backgroundAlt
    public override val accentLight = AppColors.accentLight
    public override val accentDark = AppColors.accentDark
    public override val warningTint = AppColors.warningTint
    public override val errorTint = AppColors.errorTint
    public override val successTint = AppColors.successTint
    public override val infoTint = AppColors.infoTint
    public override val highlightTint = AppColors.highlightTint

    /**
     * Derived from containerStrong rather than from AppColors directly, so it always tracks that
     * value. For example, an opaque containerStrong with alpha 1.0 reads here at alpha 0.12.
     */
    override val containerSoft: Color
        get() = containerStrong.copy(alpha = 0.12f)
    /**
     * Starts from AppColors.containerFaint, not containerStrong, and applies the same 12% alpha.
     */
    override val containerFaint: Color
        get() = AppColors.containerFaint.copy(alpha = 0.12f)
    override val textPrimary: Color
        get() = AppColors.textPrimary
    override val textSecondary: Color
        get() = AppColors.textSecondary
    override val iconTint: Color
        get() = AppColors.iconTint
    override val dividerTone: Color
        get() = AppColors.dividerTone
    override val shadowTone: Color
        get() = AppColors.shadowTone
    override val rippleTone: Color
        get() = AppColors.rippleTone
    override val selectedTone: Color
        get() = AppColors.selectedTone
}
