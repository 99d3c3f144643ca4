/*
 * Builds the default switch colours and theme from the switchPalette of the current LocalColors,
 * so both functions must be called inside composition.
 */
package ru.obletro.uikit.components.app_switch

import androidx.compose.runtime.Composable

import ru.obletro.uikit.theme.impl.LocalColors

import unnamed.AppSwitchColors
import unnamed.AppSwitchTheme

/**
 * Maps on and off palette entries to the checked and unchecked track and thumb, reading
 * LocalColors.current for each value.
 */
@Composable
public fun primaryAppSwitchColors(): AppSwitchColors =
    AppSwitchColors(
        checkedTrack = LocalColors.current.switchPalette.trackOn,
        checkedThumb = LocalColors.current.switchPalette.thumbOn,
        uncheckedTrack = LocalColors.current.switchPalette.trackOff,
        uncheckedThumb = LocalColors.current.switchPalette.thumbOff,
    )

/**
 * Callers can pass their own colours, and the primary palette is read only when they don't.
 */
@Composable
public fun primaryAppSwitchTheme(
    colors: AppSwitchColors = primaryAppSwitchColors(),
): AppSwitchTheme =
    AppSwitchTheme(colors = colors)
