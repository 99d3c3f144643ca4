package unnamed

import androidx.glance.text.TextStyle

/**
 * The widget's text styles, as DefaultWidgetTypography gives them and the widget's content reads
 * them through widgetTypography. (unnamed/WidgetTypography.kt is another version's typography
 * object of this name and stays out of the build.)
 */
interface WidgetTypography {
    val titleLarge: TextStyle
    val headlineSmall: TextStyle
    val bodySmall: TextStyle
    val subtitleBold: TextStyle
    val labelMedium: TextStyle
    val bodyLarge: TextStyle
    val headlineMedium: TextStyle
    val body: TextStyle
    val overlineBold: TextStyle
    val titleSmall: TextStyle
    val labelLarge: TextStyle
    val labelBold: TextStyle
    val captionBold: TextStyle
    val captionRegular: TextStyle
    val displayCaption: TextStyle
    val headlineSmallBold: TextStyle
    val captionBoldSmall: TextStyle
    val bodySmallBold: TextStyle
    val labelSmall: TextStyle
    val captionMedium: TextStyle
    val overlineMedium: TextStyle
    val labelMediumBold: TextStyle

    // The names that the widget's header, footers, buttons and contents read.
    val title: TextStyle
    val subtitle: TextStyle
    val caption: TextStyle
    val label: TextStyle
    val footer: TextStyle
    val footnote: TextStyle
    val value: TextStyle
    val count: TextStyle
    val unit: TextStyle
    val rank: TextStyle
    val headerTitle: TextStyle
    val headerStatus: TextStyle
    val footerTitle: TextStyle
    val footerCaption: TextStyle
    val titleStyle: TextStyle
    val subtitleStyle: TextStyle
    val statusRegular: TextStyle
    val statusCompact: TextStyle
    val footerLabel: TextStyle
    val footerTime: TextStyle
    val statusText: TextStyle
    val chipIcon: TextStyle
    val chipLabel: TextStyle
    val button: TextStyle
    val buttonSecondary: TextStyle
}
