/*
 * Supplies preset AppInputTheme and AppInputColors values for AppInput: a primary search style and
 * two 48 dp styles. Each theme takes its colours as a parameter that defaults to the matching
 * colour factory, and all are @Composable because they read localColors and localShapes. An icon
 * id of 0 tells AppInput to omit that icon.
 */
package ru.obletro.uikit.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.R
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localShapes

import unnamed.BackgroundColors
import unnamed.TextColorProvider
import unnamed.SecondaryTextColor
import unnamed.AppInputColors
import unnamed.AppInputTheme

/**
 * Used only by the primary theme; the other presets hard-code 48.dp.
 */
val inputHeight = 40.dp

@Composable
fun primaryAppInputTheme(
    colors: AppInputColors = primaryAppInputColors(),
) = AppInputTheme(
    leftIcon = R.drawable.ic_search_16,
    rightIcon = R.drawable.ic_clear_16,
    colors = colors,
    height = inputHeight,
    corners = localShapes.medium,
)

@Composable
fun primaryAppInputColors() = AppInputColors(
    textColor = localColors.gray.base,
    placeholderColor = SecondaryTextColor(),
    leftIconColor = TextColorProvider(),
    bgColor = SolidColor(localColors.background.input),
)

/**
 * Keeps the clear icon but drops the left search icon, with larger corners.
 */
@Composable
fun editNameInputTheme(
    colors: AppInputColors = editNameInputColors(),
) = AppInputTheme(
    leftIcon = 0,
    rightIcon = R.drawable.ic_clear_16,
    colors = colors,
    height = 48.dp,
    corners = localShapes.large,
)

@Composable
fun editNameInputColors() = AppInputColors(
    textColor = localColors.gray.base,
    placeholderColor = SecondaryTextColor(),
    leftIconColor = TextColorProvider(),
    bgColor = SolidColor(BackgroundColors()),
)

/**
 * Both ids are 0, so AppInput renders neither the left icon nor the clear icon.
 */
@Composable
fun addFlightDetailsInputTheme(
    colors: AppInputColors = addFlightDetailsInputColors(),
) = AppInputTheme(
    leftIcon = 0,
    rightIcon = 0,
    colors = colors,
    height = 48.dp,
    corners = localShapes.medium,
)

@Composable
fun addFlightDetailsInputColors() = AppInputColors(
    textColor = localColors.gray.base,
    placeholderColor = SecondaryTextColor(),
    leftIconColor = TextColorProvider(),
    bgColor = SolidColor(BackgroundColors()),
)
