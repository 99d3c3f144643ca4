package ru.obletro.uikit.theme.impl

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

// The few roles that every colour of AppColors takes one of.
@Immutable
class AppPalette(
    val isDark: Boolean,
    val text: Color,
    val secondary: Color,
    val accent: Color,
    val onAccent: Color,
    val surface: Color,
    val background: Color,
    val divider: Color,
    val negative: Color,
    val warning: Color,
    val positive: Color,
    val scrim: Color,
    val transparent: Color = Color.Transparent,
)

val lightAppPalette = AppPalette(
    isDark = false,
    text = Color(0xFF1C1C1E),
    secondary = Color(0xFF8E8E93),
    accent = Color(0xFF2F6FED),
    onAccent = Color(0xFFFFFFFF),
    surface = Color(0xFFFFFFFF),
    background = Color(0xFFF2F2F7),
    divider = Color(0xFFE5E5EA),
    negative = Color(0xFFE5483D),
    warning = Color(0xFFF59E0B),
    positive = Color(0xFF34A853),
    scrim = Color(0x80000000),
)

val darkAppPalette = AppPalette(
    isDark = true,
    text = Color(0xFFF2F2F7),
    secondary = Color(0xFF98989F),
    accent = Color(0xFF5B8DEF),
    onAccent = Color(0xFFFFFFFF),
    surface = Color(0xFF1C1C1E),
    background = Color(0xFF000000),
    divider = Color(0xFF38383A),
    negative = Color(0xFFFF6B60),
    warning = Color(0xFFFFB340),
    positive = Color(0xFF4CC76A),
    scrim = Color(0x99000000),
)
