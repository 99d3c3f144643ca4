/*
 * Builds a fixed set of Glance text styles once, when the object is first used, and exposes them
 * through the WidgetTypography properties. Each style is a size, a weight, the robotoFontFamily
 * font and, for most, a color taken from AppColors. The override properties below only return one
 * of these stored instances, so many property names share one style, and changing a style changes
 * every name mapped to it. Size and weight, not a style's own name, decide which property uses it.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import ru.obletro.byair.features.widget.ui.theme.typography.robotoFontFamily

/**
 * Every member is a val and every getter hands back an already built style, so nothing here
 * changes after initialization.
 */
@Immutable
object DefaultWidgetTypography : WidgetTypography {

    /**
     * 14sp normal in the primary color; bodySmall returns this style, while titleSmallStyle below
     * carries the same values.
     */
    val titleLargeStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
    )

    /**
     * 14sp bold primary; headerTitle, statusText and bodySmallBold all resolve here, and
     * captionBoldStyle repeats these values.
     */
    val bodySmallStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    val headlineSmallStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
    )

    val headlineSmallBoldStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    val bodyLargeStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
    )

    val subtitleBoldStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    /**
     * The largest style, 20sp bold; both titleLarge and count return it.
     */
    val titleMedium = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    val bodyMedium = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
    )

    /**
     * 16sp bold primary, returned by labelLarge, footerTitle and titleStyle.
     */
    val labelLargeStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    /**
     * 13sp medium primary, the style behind label, footerLabel, footerTime, chipIcon and
     * chipLabel.
     */
    val labelSmallStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
    )

    val captionBoldStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    val titleSmallStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
    )

    /**
     * 15sp bold in the secondary color, returned by titleSmall; displayCaptionStyle below has the
     * same size, weight and color and backs captionBold.
     */
    val displaySmallBold = TextStyle(
        color      = ColorProvider(AppColors.textSecondary),
        fontSize   = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    /**
     * The weight is Bold at 12sp in the secondary color; captionBoldSmall returns this style.
     */
    val displaySmallMedium = TextStyle(
        color      = ColorProvider(AppColors.textSecondary),
        fontSize   = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    /**
     * 13sp bold, the only style here that uses the tertiary text color.
     */
    val captionBoldTertiary = TextStyle(
        color      = ColorProvider(AppColors.textTertiary),
        fontSize   = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    val displayCaptionStyle = TextStyle(
        color      = ColorProvider(AppColors.textSecondary),
        fontSize   = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    /**
     * 12sp normal secondary, the most shared style: subtitle, caption, unit, footerCaption,
     * subtitleStyle and captionRegular all return it.
     */
    val captionRegularStyle = TextStyle(
        color      = ColorProvider(AppColors.textSecondary),
        fontSize   = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily,
    )

    val labelBoldStyle = TextStyle(
        color      = ColorProvider(AppColors.textSecondary),
        fontSize   = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    /**
     * The weight is Medium at 14sp primary; labelMediumBold and headerStatus return this style.
     */
    val labelMediumBoldStyle = TextStyle(
        color      = ColorProvider(AppColors.textPrimary),
        fontSize   = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
    )

    /**
     * 13sp medium secondary, returned by overlineMedium and footer.
     */
    val overlineMediumStyle = TextStyle(
        color      = ColorProvider(AppColors.textSecondary),
        fontSize   = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
    )

    /**
     * 12sp bold secondary, shared by overlineBold, footnote and rank.
     */
    val overlineBoldStyle = TextStyle(
        color      = ColorProvider(AppColors.textSecondary),
        fontSize   = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    /**
     * The contrast color at 80% opacity: copy keeps its color channels and sets alpha to 0.8, so
     * whatever is behind the text partly shows through. captionBoldXS2 is the same style at full
     * opacity.
     */
    val captionBoldXS = TextStyle(
        color      = ColorProvider(AppColors.textContrast.copy(alpha = 0.8f)),
        fontSize   = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    val captionBoldXS2 = TextStyle(
        color      = ColorProvider(AppColors.textContrast),
        fontSize   = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    // Styles below keep the default text color.
    val headlineMediumStyle = TextStyle(
        fontSize   = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
    )

    /**
     * 16sp bold with no color, like labelLargeSemiBold below; displayCaption returns this one and
     * button returns that one, so both follow the default text color.
     */
    val titleSmallMedium = TextStyle(
        fontSize   = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    val labelLargeSemiBold = TextStyle(
        fontSize   = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFontFamily,
    )

    /**
     * 12sp medium with no color, returned by statusCompact; labelSmallMedium repeats these values.
     */
    val labelMediumMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,

        )

    val labelSmallMedium = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,

        )

    /**
     * 13sp medium with no color; buttonSecondary returns this one, while statusRegular and
     * labelMedium return labelMediumStyle, which has the same values.
     */
    val captionMediumStyle = TextStyle(
        fontSize   = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
    )

    val labelMediumStyle = TextStyle(
        fontSize   = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = robotoFontFamily,
    )
    /**
     * Returns the 20sp bold titleMedium, so this property is larger than headlineSmall at 18sp.
     */
    override val titleLarge: TextStyle
        get() = titleMedium
    override val headlineSmall: TextStyle
        get() = DefaultWidgetTypography.headlineSmallStyle
    /**
     * Returns titleLargeStyle, the 14sp normal primary style.
     */
    override val bodySmall: TextStyle
        get() = titleLargeStyle
    override val subtitleBold: TextStyle
        get() = DefaultWidgetTypography.subtitleBoldStyle
    override val labelMedium: TextStyle
        get() = DefaultWidgetTypography.labelMediumStyle
    override val bodyLarge: TextStyle
        get() = DefaultWidgetTypography.bodyLargeStyle
    /**
     * headlineMediumStyle is 18sp medium with no color set, unlike headlineSmall and
     * headlineSmallBold, which fix the primary color.
     */
    override val headlineMedium: TextStyle
        get() = DefaultWidgetTypography.headlineMediumStyle
    override val body: TextStyle
        get() = bodyMedium
    override val overlineBold: TextStyle
        get() = DefaultWidgetTypography.overlineBoldStyle
    /**
     * Resolves to a 15sp bold secondary style, larger than bodySmall at 14sp.
     */
    override val titleSmall: TextStyle
        get() = displaySmallBold
    override val labelLarge: TextStyle
        get() = DefaultWidgetTypography.labelLargeStyle
    override val labelBold: TextStyle
        get() = DefaultWidgetTypography.labelBoldStyle
    override val captionBold: TextStyle
        get() = displayCaptionStyle
    override val captionRegular: TextStyle
        get() = DefaultWidgetTypography.captionRegularStyle
    /**
     * Resolves to 16sp bold with no color set.
     */
    override val displayCaption: TextStyle
        get() = titleSmallMedium
    override val headlineSmallBold: TextStyle
        get() = DefaultWidgetTypography.headlineSmallBoldStyle
    override val captionBoldSmall: TextStyle
        get() = displaySmallMedium
    override val bodySmallBold: TextStyle
        get() = bodySmallStyle
    override val labelSmall: TextStyle
        get() = DefaultWidgetTypography.labelSmallStyle
    override val captionMedium: TextStyle
        get() = DefaultWidgetTypography.captionMediumStyle
    override val overlineMedium: TextStyle
        get() = DefaultWidgetTypography.overlineMediumStyle
    override val labelMediumBold: TextStyle
        get() = DefaultWidgetTypography.labelMediumBoldStyle

    // The widget content's names, each on the style above of its size and weight.
    override val title: TextStyle
        get() = subtitleBoldStyle
    override val subtitle: TextStyle
        get() = captionRegularStyle
    override val caption: TextStyle
        get() = captionRegularStyle
    override val label: TextStyle
        get() = labelSmallStyle
    override val footer: TextStyle
        get() = overlineMediumStyle
    override val footnote: TextStyle
        get() = overlineBoldStyle
    /**
     * value is the 18sp bold primary style, bigger than title at 15sp bold.
     */
    override val value: TextStyle
        get() = headlineSmallBoldStyle
    /**
     * count uses the 20sp bold style, the largest here and the same instance as titleLarge.
     */
    override val count: TextStyle
        get() = titleMedium
    override val unit: TextStyle
        get() = captionRegularStyle
    override val rank: TextStyle
        get() = overlineBoldStyle
    override val headerTitle: TextStyle
        get() = bodySmallStyle
    override val headerStatus: TextStyle
        get() = labelMediumBoldStyle
    override val footerTitle: TextStyle
        get() = labelLargeStyle
    override val footerCaption: TextStyle
        get() = captionRegularStyle
    override val titleStyle: TextStyle
        get() = labelLargeStyle
    override val subtitleStyle: TextStyle
        get() = captionRegularStyle
    override val statusRegular: TextStyle
        get() = labelMediumStyle
    override val statusCompact: TextStyle
        get() = labelMediumMedium
    override val footerLabel: TextStyle
        get() = labelSmallStyle
    override val footerTime: TextStyle
        get() = labelSmallStyle
    override val statusText: TextStyle
        get() = bodySmallStyle
    override val chipIcon: TextStyle
        get() = labelSmallStyle
    override val chipLabel: TextStyle
        get() = labelSmallStyle
    /**
     * button and displayCaption both get 16sp bold with the default color, but as two separate
     * instances, so editing one leaves the other unchanged.
     */
    override val button: TextStyle
        get() = labelLargeSemiBold
    /**
     * buttonSecondary drops to 13sp medium, also without a fixed color.
     */
    override val buttonSecondary: TextStyle
        get() = captionMediumStyle
}
