/*
 * Fixed Glance text styles for a home screen widget, all in widgetFontFamily and built once when
 * the object is first used. Most take a color from SheetColors (primary, secondary, tertiary text
 * or accent). The styles from titleLargeMedium to the end set no color, so TextStyle's default
 * applies to them. Override members satisfy TypographyScheme. The other public vals can only be
 * reached through WidgetTypography itself. Several pairs have identical values, so changing one
 * member of a pair does not change its twin.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import ru.obletro.byair.features.widget.ui.theme.typography.widgetFontFamily

@Immutable
object WidgetTypography : TypographyScheme {
    /**
     * A getter rather than an initializer, because bodyRegular is declared further down and would
     * still be null while body's initializer ran in declaration order.
     */
    override val body: TextStyle
        get() = bodyRegular

    /**
     * At 20sp this is the largest size in the object.
     */
    override val headlineBold: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )
    
    override val bodyLargeNormal: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = widgetFontFamily
    )

    override val bodyMediumNormal: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = widgetFontFamily
    )

    override val bodyMediumBold: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )

    override val bodyLargeBold: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )

    override val titleSmallNormal: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = widgetFontFamily
    )

    override val titleSmallBold: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )
    
    /**
     * Private, so it is visible only through body: 16sp, normal weight, primary text color.
     */
    private val bodyRegular: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = widgetFontFamily
    )
    
    override val bodyBold: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )
    
    override val labelMedium: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = widgetFontFamily
    )
    
    /**
     * The same values as bodyMediumBold (14sp bold, primary), not the 13sp of labelMedium.
     */
    val labelMediumBold: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )
    
    /**
     * The same values as bodyMediumNormal.
     */
    val labelMediumNormal: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = widgetFontFamily
    )
    
    /**
     * The same values as captionBoldSecondary further down.
     */
    override val captionBold: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.secondaryText),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )

    /**
     * Uses secondaryText, which makes it identical to titleBoldSecondary.
     */
    override val titleBoldPrimary: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.secondaryText),
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )

    /**
     * The only style that uses tertiaryText.
     */
    val labelMediumBoldSecondary: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.tertiaryText),
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )

    override val titleBoldSecondary: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.secondaryText),
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )

    override val captionNormal: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.secondaryText),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = widgetFontFamily
    )

    /**
     * 16sp bold in secondaryText, unlike bodyBold, which uses the same size and weight in
     * primaryText.
     */
    override val titleMediumBold: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.secondaryText),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )

    /**
     * The same values as bodyMediumNormal except for the Medium weight.
     */
    override val labelLargeMedium: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.primaryText),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = widgetFontFamily
    )
    
    override val labelMediumSecondary: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.secondaryText),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = widgetFontFamily
    )
    
    override val captionBoldSecondary: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.secondaryText),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )
    
    /**
     * copy builds a new Color at 80% opacity, computed once, and leaves SheetColors.accent
     * unchanged.
     */
    val captionBoldSecondaryAlpha: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.accent.copy(alpha = 0.8f)),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )
    
    /**
     * Full-opacity accent, otherwise the same as captionBoldSecondaryAlpha.
     */
    val captionBoldAccent: TextStyle = TextStyle(
        color = ColorProvider(SheetColors.accent),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )
    
    /**
     * No color is set from here to the end of the object.
     */
    override val titleLargeMedium: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = widgetFontFamily
    )
    
    /**
     * The same values as bodyMediumBoldGlance, at 16sp bold.
     */
    val bodyLargeBoldGlance: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )
    
    val bodyMediumBoldGlance: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = widgetFontFamily
    )
    
    /**
     * The same values as captionMediumGlance.
     */
    val captionMedium: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = widgetFontFamily
    )
    
    val captionMediumGlance: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = widgetFontFamily
    )
    
    /**
     * The same values as labelSmallPlain, at 13sp Medium.
     */
    override val labelSmallMedium: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = widgetFontFamily
    )
    
    override val labelSmallPlain: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = widgetFontFamily
    )
}
