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
 * This is the height shared by the primary theme; the other themes use 48.dp.
 */
val inputHeight = 40.dp

/**
 * These are the search-style defaults: a search prefix, a clear icon, the medium shape and the
 * shared input height.
 */
@Composable
fun primaryAppInputTheme(
    colors: AppInputColors = primaryAppInputColors(),
) = AppInputTheme(
    prefixDrawableId = R.drawable.ic_search_16,
    clearIconDrawableId = R.drawable.ic_clear_16,
    colors = colors,
    height = inputHeight,
    shape = localShapes.medium,
)

@Composable
fun primaryAppInputColors() = AppInputColors(
    text = localColors.gray.base,
    hint = SecondaryTextColor(),
    prefix = TextColorProvider(),
    background = SolidColor(localColors.background.input),
)

@Composable
fun editNameInputTheme(
    colors: AppInputColors = editNameInputColors(),
) = AppInputTheme(
    prefixDrawableId = 0,
    clearIconDrawableId = R.drawable.ic_clear_16,
    colors = colors,
    height = 48.dp,
    shape = localShapes.large,
)

@Composable
fun editNameInputColors() = AppInputColors(
    text = localColors.gray.base,
    hint = SecondaryTextColor(),
    prefix = TextColorProvider(),
    background = SolidColor(BackgroundColors()),
)

@Composable
fun addFlightDetailsInputTheme(
    colors: AppInputColors = addFlightDetailsInputColors(),
) = AppInputTheme(
    prefixDrawableId = 0,
    clearIconDrawableId = 0,
    colors = colors,
    height = 48.dp,
    shape = localShapes.medium,
)

@Composable
fun addFlightDetailsInputColors() = AppInputColors(
    text = localColors.gray.base,
    hint = SecondaryTextColor(),
    prefix = TextColorProvider(),
    background = SolidColor(BackgroundColors()),
)
