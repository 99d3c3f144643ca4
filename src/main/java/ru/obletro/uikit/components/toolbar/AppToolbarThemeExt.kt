/*
 * Builds three toolbar theme presets, primary, ghost and white, by pairing a preset ToolbarColors
 * with the shared default ToolbarStyles; callers can override either argument. The color and style
 * builders read composition locals, so each function here must be called from a composable
 * context.
 */
package ru.obletro.uikit.components.toolbar

import androidx.compose.runtime.Composable
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.ToolbarColors
import unnamed.ToolbarStyles
import unnamed.AppToolbarTheme
import unnamed.legendTextColor
import unnamed.primaryBackgroundColor
import unnamed.primaryTextColor
import unnamed.whiteBackgroundColor

/**
 * Default arguments are evaluated at call time inside composition, so passing only colors still
 * picks up the current typography's title style.
 */
@Composable
fun primaryAppToolbarTheme(
    colors: ToolbarColors = primaryAppToolbarColors(),
    styles: ToolbarStyles = defaultAppToolbarStyles(),
) = AppToolbarTheme(colors = colors, styles = styles)

@Composable
fun ghostAppToolbarTheme(
    colors: ToolbarColors = ghostAppToolbarColors(),
    styles: ToolbarStyles = defaultAppToolbarStyles(),
) = AppToolbarTheme(colors = colors, styles = styles)

@Composable
fun whiteAppToolbarTheme(
    colors: ToolbarColors = whiteAppToolbarColors(),
    styles: ToolbarStyles = defaultAppToolbarStyles(),
) = AppToolbarTheme(colors = colors, styles = styles)

@Composable
fun primaryAppToolbarColors() =
    ToolbarColors(textColor = primaryTextColor(), backgroundColor = primaryBackgroundColor())

/**
 * Text uses the legend color; the background comes straight from LocalColors.current.background.ghost.
 */
@Composable
fun ghostAppToolbarColors() =
    ToolbarColors(textColor = legendTextColor(), backgroundColor = LocalColors.current.background.ghost)

@Composable
fun whiteAppToolbarColors() =
    ToolbarColors(textColor = primaryTextColor(), backgroundColor = whiteBackgroundColor())

/**
 * Only titleStyle is set, taken from whatever LocalTypography provides at the call site.
 */
@Composable
fun defaultAppToolbarStyles() = ToolbarStyles(titleStyle = LocalTypography.current.toolbarTitle)
