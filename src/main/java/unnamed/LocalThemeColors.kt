package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The widget's colours, as its header, footers and contents read them
 * (LocalThemeColors.current.palette.x): fixed colours, the widget's surfaces light.
 */
object LocalThemeColors {
    val current: WidgetThemeColors
        @Composable get() = WidgetThemeColors

    object WidgetThemeColors {
        val palette = WidgetPalette
    }

    object WidgetPalette {
        val textPrimary = SheetColors.primaryText
        val textSecondary = SheetColors.secondaryText
        val secondaryText = SheetColors.secondaryText
        val contentColor = SheetColors.primaryText
        val mutedColor = SheetColors.tertiaryText
        val accent = SheetColors.accent
        val iconTint = SheetColors.primaryIconTint
        val iconColor = SheetColors.primaryIconTint
        val headerContent = SheetColors.primaryText
        val widgetBackground = SheetColors.base
        val background = SheetColors.base
        val cardBackground = SheetColors.surface
        val cardGroupedBackground = SheetColors.surface
        val surface = SheetColors.surface
        val squareBackground = SheetColors.buttonBase
        val squareIcon = SheetColors.primaryIconTint
        val warning = SheetColors.cancelledColor
        val alertText = SheetColors.alert
        val infoText = SheetColors.accent
        val greenText = SheetColors.approvedText
        val unknownStatus = SheetColors.neutral
        val divertedStatus = SheetColors.alert
        val landedStatus = SheetColors.approvedText
    }
}

/** The header's and footers' status colours: an alert (a delay) and a neutral time. */
val HeaderAlertColor: Color = SheetColors.alert
val HeaderNeutralColor: Color = SheetColors.secondaryText
val FooterAlertColor: Color = SheetColors.alert
val FooterNeutralColor: Color = SheetColors.secondaryText
