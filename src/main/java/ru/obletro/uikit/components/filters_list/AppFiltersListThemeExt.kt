/*
 * Builds FiltersListTheme values for several screens from the current theme's colors, typography
 * and dimensions. Each builder is @Composable because it reads composition locals and color
 * helpers, so it can run only during composition. The variants differ in colors, in the second dp
 * value (0, 1 or 0.5), in text styles and in the final sizes. The calendar sync variant returns
 * the my-flights result, so changing one changes both.
 */
package ru.obletro.uikit.components.filters_list

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppColors
import unnamed.FiltersListTheme
import unnamed.accentColor
import unnamed.contrastTextColor
import unnamed.dividerColor
import unnamed.outlineColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.surfaceColor

@Composable
fun primaryAppFiltersListTheme(): FiltersListTheme {
    val dimens = localDimens
    // Arguments are positional, so adding or reordering a FiltersListTheme parameter silently
    // shifts every value below; keep this order matched to its constructor.
    return FiltersListTheme(
        localColors.accent.primary,
        AppColors.transparent,
        contrastTextColor(),
        secondaryTextColor(),
        AppColors.transparent,
        0.dp,
        AppColors.transparent,
        0.dp,
        localTypography.body,
        localTypography.body,
        dimens.iconSize,
        dimens.borderWidth,
        dimens.borderWidth,
    )
}

@Composable
fun airportMapAppFiltersListTheme(): FiltersListTheme {
    val dimens = localDimens
    return FiltersListTheme(
        surfaceColor(),
        accentColor(),
        primaryTextColor(),
        secondaryTextColor(),
        AppColors.transparent,
        0.dp,
        outlineColor(),
        1.dp,
        localTypography.body,
        localTypography.body,
        dimens.iconSize,
        dimens.borderWidth,
        dimens.borderWidth,
    )
}

@Composable
fun myFlightsTabAppFiltersListTheme(): FiltersListTheme {
    val dimens = localDimens
    // Unlike the other two, this passes title and caption instead of body twice, and spacing and
    // cornerRadius where the others pass iconSize and borderWidth.
    return FiltersListTheme(
        surfaceColor(),
        AppColors.transparent,
        primaryTextColor(),
        secondaryTextColor(),
        AppColors.transparent,
        0.dp,
        dividerColor(),
        0.5.dp,
        localTypography.title,
        localTypography.caption,
        dimens.spacing,
        dimens.cornerRadius,
        dimens.borderWidth,
    )
}

/** The calendar sync screen's tabs: the same tab look as the my-flights tab's filters. */
@Composable
fun calendarSyncTabsAppFiltersListTheme(): FiltersListTheme = myFlightsTabAppFiltersListTheme()
