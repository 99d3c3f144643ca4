/*
 * Supplies the default palette straight from TransparentTokens. It derives a translucent shadow
 * from the background and points each fallback color at one of the existing colors.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object DefaultAppColors : AppColors {

    override val textPrimary: Color = TransparentTokens.textPrimary
    override val textSecondary: Color = TransparentTokens.textSecondary
    override val textTertiary: Color = TransparentTokens.textTertiary
    override val accent: Color = TransparentTokens.accent
    override val background: Color = TransparentTokens.background
    override val surface: Color = TransparentTokens.surface
    /**
     * Background at 30% opacity. It reads background, so it must stay below that property, because
     * object initializers run top to bottom.
     */
    override val shadow: Color = background.copy(alpha = 0.3f)

    override val accentFallback: Color = accent
    override val backgroundFallback: Color = background
    /**
     * Chains through accentFallback, so the border resolves to accent; backgroundAltFallback below
     * likewise resolves to background.
     */
    override val borderFallback: Color = accentFallback
    override val divider: Color = TransparentTokens.divider
    override val error: Color = TransparentTokens.error
    override val success: Color = TransparentTokens.success
    override val backgroundAltFallback: Color = backgroundFallback
}
