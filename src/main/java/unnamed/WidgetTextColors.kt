package unnamed

import androidx.glance.unit.ColorProvider
import ru.obletro.uikit.theme.impl.AppColors

/** The widget texts' colours from the app's theme colours: the primary text colour. */
fun textColorProvider(colors: AppColors): ColorProvider = ColorProvider(colors.text.primary)

/** The colour of the widget's subtitles: the secondary text colour. */
fun AppColors.provide(): ColorProvider = ColorProvider(text.secondary)

/** The colour of the small footer's airport codes: the widget's primary text colour. */
fun footerTextColor(colors: LocalThemeColors.WidgetThemeColors): ColorProvider = ColorProvider(colors.palette.textPrimary)

/** The widget's primary text colour from the app's theme colours. */
fun AppColors.toProvider(): ColorProvider = ColorProvider(text.primary)

/** The widget's secondary text colour (units, captions) from the app's theme colours. */
fun AppColors.widgetColor(): ColorProvider = ColorProvider(text.secondary)
