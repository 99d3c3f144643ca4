/*
 * Draws Glance app-widget buttons from a ButtonAction state. WidgetButton draws a 36dp rounded,
 * clickable box styled by a WidgetButtonTheme, while WidgetSquareIconButton draws a fixed 34dp
 * square with colors from LocalThemeColors. Each wraps a padded Row whose RowScope content shows
 * only a progress indicator while loading, or otherwise an optional tinted icon followed by a
 * spacer, plus text for the wide button. The enabled flag picks between normal and disabled
 * colors, but the click action is attached in every state.
 */
package ru.obletro.byair.features.widget.ui.common.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.ButtonState as ButtonAction
import unnamed.LocalThemeColors
import unnamed.SheetColors
import unnamed.WidgetButtonTheme

@Composable
fun WidgetButton(
    data: ButtonAction,
    dynamicTheme: WidgetButtonTheme,
    modifier: GlanceModifier = GlanceModifier,
    openUiAction: Action
) {

    Box(
        modifier = modifier
            .height(36.dp)
            .cornerRadius(dynamicTheme.shapeParams.cornerRadius)
            .background(
                dynamicTheme.colors.run {
                    // A disabled button gets disabledBackground whether or not it is loading; the
                    // clickable below is still applied.
                    if (!data.isEnabled) disabledBackground else background
                }
            )
            .clickable(openUiAction),
        contentAlignment = Alignment.Center
    ) {
        widgetButtonContent(data, dynamicTheme)
    }

}

@Composable
private fun widgetButtonContent(
    data: ButtonAction,
    dynamicTheme: WidgetButtonTheme
) {
    // The 30dp horizontal padding applies on each side; there is no vertical padding because the
    // outer Box already fixes the height at 36dp.
    Row(
        modifier = GlanceModifier.padding(vertical = 0.dp, horizontal = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        widgetButtonRowContent(data, dynamicTheme)
    }
}

@Composable
private fun RowScope.widgetButtonRowContent(
    data: ButtonAction,
    dynamicTheme: WidgetButtonTheme
) {
    val iconRes = data.iconRes
    // Loading replaces both the icon and the text with a 20dp spinner, so the label is hidden
    // until isLoading turns false.
    if (data.isLoading) {
        CircularProgressIndicator(
            modifier = GlanceModifier
                .size(20.dp)
                .background(SheetColors.progressBackground),
        )
    } else {
        // -1 means the button has no icon
        if (iconRes != null) {
            // Only a non-null iconRes adds the 12dp icon and the iconSpacing gap; otherwise the
            // text is the Row's only child.
            val modifier = GlanceModifier.size(12.dp)

            Image(
                provider = ImageProvider(iconRes),
                contentDescription = null,
                modifier = modifier,
                colorFilter = ColorFilter.tint(dynamicTheme.colors.iconTint)
            )

            Spacer(
                modifier = GlanceModifier.width(getLocalDimens().iconSpacing)
            )
        }

        // Follows the same enabled rule as the background in WidgetButton, so a disabled button
        // shows disabledTextColor on disabledBackground.
        val textColor = dynamicTheme.colors.run {
            if (!data.isEnabled) disabledTextColor else textColor
        }

        val context = LocalContext.current

        // Resolves data.text to a plain string with the widget context's resources while
        // composing.
        val text = data.text.stringText(context.resources).text

        // The copy keeps the theme's font settings and replaces only the color.
        val textStyle = dynamicTheme.textStyle.copy(color = textColor)

        Text(
            text = text,
            style = textStyle,
        )
    }
}

@Composable
fun WidgetSquareIconButton(
    data: ButtonAction,
    openUiAction: Action,
    modifier: GlanceModifier = GlanceModifier
) {

    // Takes no WidgetButtonTheme and never reads isEnabled, so size, the 10dp corner and the
    // colors are the same in every state.
    Box(
        modifier = modifier
            .size(34.dp)
            .cornerRadius(10.dp)
            .background(LocalThemeColors.current.palette.squareBackground)
            .clickable(openUiAction)
    ) {
        squareIconButtonContent(data)
    }

}

@Composable
private fun squareIconButtonContent(
    data: ButtonAction
) {
    // The 10dp padding on every side leaves 34 - 20 = 14dp of content, which matches the 14dp icon
    // and spinner below.
    Row(
        GlanceModifier
            .fillMaxWidth()
            .padding(10.dp),
    ) {
        squareIconButtonRowContent(data)
    }
}

@Composable
private fun RowScope.squareIconButtonRowContent(
    data: ButtonAction
) {
    val iconRes = data.iconRes
    // This variant has no text, so while loading only the 14dp spinner is shown.
    if (data.isLoading) {
        CircularProgressIndicator(
            modifier = GlanceModifier
                .size(14.dp)
                .background(SheetColors.progressBackground),
        )
    } else {
        // -1 means the button has no icon
        if (iconRes != null) {
            val modifier = GlanceModifier.size(14.dp)

            Image(
                provider = ImageProvider(iconRes),
                contentDescription = null,
                modifier = modifier,
                colorFilter = ColorFilter.tint(ColorProvider(LocalThemeColors.current.palette.squareIcon))
            )

            Spacer(
                modifier = GlanceModifier.width(getLocalDimens().iconSpacing)
            )
        }
    }
}
