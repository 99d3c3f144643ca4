/*
 * Builds the WidgetButtonTheme values passed to WidgetButton. The primary and secondary theme
 * functions each combine a color set, a widgetTypography style and widgetShapeParams, with the
 * matching color builder below as the default. The color builders read the composition's local
 * colors and GlanceTheme, so they must be called from a composable. Primary uses a solid accent
 * background with onAccent text; secondary uses a translucent accent tint with secondary text.
 */
package ru.obletro.byair.features.widget.ui.common.button

import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import ru.obletro.byair.features.widget.ui.theme.typography.widgetTypography
import ru.obletro.byair.features.widget.ui.theme.widgetShapeParams
import ru.obletro.uikit.theme.impl.getLocalColors
import unnamed.LegendTextColor
import unnamed.SecondaryTextColorHelper
import unnamed.SheetColors
import unnamed.WidgetButtonColors
import unnamed.WidgetButtonTheme
import unnamed.WidgetShapeParams

@Composable
fun primaryWidgetButtonTheme(
    colors: WidgetButtonColors = primaryUiButtonColors(),
    style: TextStyle = widgetTypography.button,
    shapeParams: WidgetShapeParams = widgetShapeParams()
): WidgetButtonTheme = WidgetButtonTheme(
    colors = colors,
    textStyle = style,
    shapeParams = shapeParams
)

/**
 * Differs from the primary theme only in its default colors and the buttonSecondary text style;
 * the shape parameters are shared.
 */
@Composable
fun secondaryAppButtonTheme(
    colors: WidgetButtonColors = secondaryUiButtonColors(),
    style: TextStyle = widgetTypography.buttonSecondary,
    shapeParams: WidgetShapeParams = widgetShapeParams()
): WidgetButtonTheme = WidgetButtonTheme(
    colors = colors,
    textStyle = style,
    shapeParams = shapeParams,
)

/**
 * The disabled background is the accent at alpha 0.5. The disabled text comes from LegendTextColor
 * at 50% opacity, not from onAccent.
 */
@Composable
fun primaryUiButtonColors(): WidgetButtonColors = WidgetButtonColors(
    baseColor = SheetColors.buttonBase,
    background = ColorProvider(getLocalColors().accent.main),
    disabledBackground = ColorProvider(getLocalColors().accent.main.copy(alpha = 0.5f)),
    textColor = ColorProvider(getLocalColors().text.onAccent),
    disabledTextColor = ColorProvider(LegendTextColor.color().copy(alpha = 0.5f)),
    onPrimaryColor = GlanceTheme.colors.onPrimary,
    iconTint = ColorProvider(SheetColors.primaryIconTint),
)

/**
 * The background uses alpha 0.15 when enabled and 0.05 when disabled, so a disabled secondary
 * button is a third as opaque. The disabled text is SecondaryTextColorHelper at 50% opacity.
 */
@Composable
fun secondaryUiButtonColors(): WidgetButtonColors = WidgetButtonColors(
    baseColor = SheetColors.buttonBase,
    background = ColorProvider(getLocalColors().accent.main.copy(alpha = 0.15f)),
    disabledBackground = ColorProvider(getLocalColors().accent.main.copy(alpha = 0.05f)),
    textColor = ColorProvider(getLocalColors().text.secondary),
    disabledTextColor = ColorProvider(SecondaryTextColorHelper.color().copy(alpha = 0.5f)),
    onPrimaryColor = GlanceTheme.colors.onPrimary,
    iconTint = ColorProvider(getLocalColors().icons.tint),
)
