package ru.obletro.uikit.theme.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

// The theme's values in the function form that screens call them by (getLocalColors()...).

@Composable @ReadOnlyComposable fun getLocalColors(): AppColors = LocalColors.current

@Composable @ReadOnlyComposable fun getLocalDimens(): AppDimens = LocalDimens.current

@Composable @ReadOnlyComposable fun getLocalTypography(): AppTypography = LocalTypography.current

@Composable @ReadOnlyComposable fun getLocalShapes(): AppShapes = LocalShapes.current
