/*
 * Defines preset button themes and the color sets behind them for Compose. Each
 * `...AppButtonTheme` function packs colors, a text style and a shape into an `AppButtonTheme`,
 * and each parameter has a default. Most color builders read the current palette from
 * `localColors` and from text color providers, so they must run inside a composition. This is also
 * why every function here is `@Composable`. The auth presets set their colors from fixed
 * `AppColors` values and `isSystemInDarkTheme()` rather than from the palette.
 */
package ru.obletro.uikit.components.button

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.theme.componentShapeParams
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppButtonColors
import unnamed.AppButtonShapes
import unnamed.AppColors
import unnamed.AppTextColor
import unnamed.BadgeTextColor
import unnamed.AppButtonTheme
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider

/**
 * Default arguments are evaluated at call time, so `primaryUiButtonColors()` runs only when the
 * caller passes no `colors`. A caller can override one piece, such as the shape, and keep the
 * other defaults.
 */
@Composable
fun primaryAppButtonTheme(
    colors: AppButtonColors = primaryUiButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = AppButtonTheme(colors, style, shape)

/**
 * The disabled colors keep the hue of the enabled ones at alpha 0.5f. For example, a fully opaque
 * `action.main` becomes half transparent.
 */
@Composable
fun primaryUiButtonColors() =
    AppButtonColors(
        rippleColor = AppColors.Transparent,
        enabledBgColor = SolidColor(localColors.action.main),
        disabledBgColor = SolidColor(localColors.action.main.copy(alpha = 0.5f)),
        enabledTextColor = SolidColor(BadgeTextColor.current()),
        disabledTextColor = SolidColor(BadgeTextColor.current().copy(alpha = 0.5f)),
        loaderColor = AppColors.Black,
        iconColor = AppColors.Black
    )

/**
 * Uses the same defaulting pattern as the primary theme, with the secondary color set.
 */
@Composable
fun secondaryAppButtonTheme(
    colors: AppButtonColors = secondaryUiButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = AppButtonTheme(colors, style, shape)

/**
 * The background is the same in both states. Only the text drops to half alpha when disabled, so
 * the label is the only sign that the button is inactive.
 */
@Composable
fun secondaryUiButtonColors() =
    AppButtonColors(
        rippleColor = AppColors.White.copy(alpha = 0.3f),
        enabledBgColor = SolidColor(localColors.action.accent),
        disabledBgColor = SolidColor(localColors.action.accent),
        enabledTextColor = SolidColor(AppTextColor.appTextColor()),
        disabledTextColor = SolidColor(AppTextColor.appTextColor().copy(alpha = 0.5f)),
        loaderColor = AppColors.Black,
        iconColor = AppColors.Black
    )

/**
 * Pairs the ghost color set with the shared body text style and component shape.
 */
@Composable
fun ghostAppButtonTheme(
    colors: AppButtonColors = ghostUiButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = AppButtonTheme(colors, style, shape)

/**
 * The grey color builder is named `greyButtonColors` without the `Ui` infix, so look for it under
 * that name.
 */
@Composable
fun greyAppButtonTheme(
    colors: AppButtonColors = greyButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = AppButtonTheme(colors, style, shape)

/**
 * Disabled text comes from `SecondaryTextColor` rather than from an alpha copy. The icon takes the
 * surface background color, which sets it apart from the black icons in the other palette-based
 * sets.
 */
@Composable
fun greyButtonColors() =
    AppButtonColors(
        rippleColor = AppColors.Transparent,
        enabledBgColor = SolidColor(localColors.action.secondary),
        disabledBgColor = SolidColor(localColors.action.secondary),
        enabledTextColor = SolidColor(TextColorProvider.color()),
        disabledTextColor = SolidColor(SecondaryTextColor.color()),
        loaderColor = AppColors.Black,
        iconColor = localColors.surface.background
    )

/**
 * Like the secondary set, the background does not change between states. It uses `action.primary`
 * instead of `action.accent`.
 */
@Composable
fun ghostUiButtonColors() =
    AppButtonColors(
        rippleColor = AppColors.White.copy(alpha = 0.3f),
        enabledBgColor = SolidColor(localColors.action.primary),
        disabledBgColor = SolidColor(localColors.action.primary),
        enabledTextColor = SolidColor(AppTextColor.appTextColor()),
        disabledTextColor = SolidColor(AppTextColor.appTextColor().copy(alpha = 0.5f)),
        loaderColor = AppColors.Black,
        iconColor = AppColors.Black
    )

/**
 * Overrides the default shape with a 100.dp corner radius, which rounds the ends fully at common
 * button heights.
 */
@Composable
fun googleAuthAppButtonTheme(
    colors: AppButtonColors = googleAuthButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = AppButtonShapes(RoundedCornerShape(100.dp))
) = AppButtonTheme(colors, style, shape)

/**
 * `isSystemInDarkTheme()` follows the system setting, not the app palette, and only the enabled
 * colors depend on it. A `null` `iconColor` leaves the icon color to whatever `AppButtonColors`
 * does with no value.
 */
@Composable
fun googleAuthButtonColors() =
    AppButtonColors(
        rippleColor = AppColors.White.copy(alpha = 0.3f),
        enabledBgColor = SolidColor(if (isSystemInDarkTheme()) AppColors.darkGrey else AppColors.Black),
        disabledBgColor = SolidColor(AppColors.Black),
        enabledTextColor = SolidColor(if (isSystemInDarkTheme()) AppColors.Black else AppColors.White),
        disabledTextColor = SolidColor(AppColors.White),
        loaderColor = AppColors.White,
        iconColor = null
    )

/**
 * Has the same structure as the Google set. Its light-mode and disabled backgrounds are
 * `lightGrey`, and its enabled text is black in dark mode and white otherwise.
 */
@Composable
fun signUpGoogleAuthButtonColors() =
    AppButtonColors(
        rippleColor = AppColors.White.copy(alpha = 0.3f),
        enabledBgColor = SolidColor(if (isSystemInDarkTheme()) AppColors.darkGrey else AppColors.lightGrey),
        disabledBgColor = SolidColor(AppColors.lightGrey),
        enabledTextColor = SolidColor(if (isSystemInDarkTheme()) AppColors.Black else AppColors.White),
        disabledTextColor = SolidColor(AppColors.White),
        loaderColor = AppColors.White,
        iconColor = null
    )

/**
 * Uses the same fully rounded shape override as the Google theme.
 */
@Composable
fun appleAuthAppButtonTheme(
    colors: AppButtonColors = appleAuthButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = AppButtonShapes(RoundedCornerShape(100.dp))
) = AppButtonTheme(colors, style, shape)

/**
 * The loader reuses the badge text color, so it shows against the white background, where the
 * white loaders of the Google sets would not.
 */
@Composable
fun appleAuthButtonColors() =
    AppButtonColors(
        rippleColor = AppColors.Transparent,
        enabledBgColor = SolidColor(AppColors.White),
        disabledBgColor = SolidColor(AppColors.White),
        enabledTextColor = SolidColor(BadgeTextColor.current()),
        disabledTextColor = SolidColor(AppColors.White),
        loaderColor = BadgeTextColor.current(),
        iconColor = null
    )

/**
 * Pairs the paywall color set with the shared body text style and component shape.
 */
@Composable
fun paywallAppButtonTheme(
    colors: AppButtonColors = paywallUiButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = AppButtonTheme(colors, style, shape)

/**
 * The enabled and disabled colors are identical, so this set shows no visual difference between
 * the two states.
 */
@Composable
fun paywallUiButtonColors() =
    AppButtonColors(
        rippleColor = AppColors.White.copy(alpha = 0.3f),
        enabledBgColor = SolidColor(localColors.paywall.accent),
        disabledBgColor = SolidColor(localColors.paywall.accent),
        enabledTextColor = SolidColor(localColors.text.inverse),
        disabledTextColor = SolidColor(localColors.text.inverse),
        loaderColor = localColors.surface.card,
        iconColor = localColors.surface.card
    )
