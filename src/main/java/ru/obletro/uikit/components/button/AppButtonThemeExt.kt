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
import unnamed.ButtonTheme2
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider

/**
 * All theme factories share this shape: defaults read composition locals, so they must be called
 * from a composable.
 */
@Composable
fun primaryAppButtonTheme(
    colors: AppButtonColors = primaryUiButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = ButtonTheme2(colors, style, shape)

/**
 * Disabled state is the enabled action colour and badge text colour at alpha 0.5f, so both fade
 * together and keep their relative contrast.
 */
@Composable
fun primaryUiButtonColors() =
    AppButtonColors(
        containerColor = AppColors.Transparent,
        backgroundColor = SolidColor(localColors.action.main),
        disabledBackgroundColor = SolidColor(localColors.action.main.copy(alpha = 0.5f)),
        contentColor = SolidColor(BadgeTextColor.current()),
        disabledContentColor = SolidColor(BadgeTextColor.current().copy(alpha = 0.5f)),
        borderColor = AppColors.Black,
        disabledBorderColor = AppColors.Black
    )

@Composable
fun secondaryAppButtonTheme(
    colors: AppButtonColors = secondaryUiButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = ButtonTheme2(colors, style, shape)

/**
 * Background stays the same accent when disabled; only the text fades to alpha 0.5f, so disabled
 * state is signalled by the label alone.
 */
@Composable
fun secondaryUiButtonColors() =
    AppButtonColors(
        containerColor = AppColors.White.copy(alpha = 0.3f),
        backgroundColor = SolidColor(localColors.action.accent),
        disabledBackgroundColor = SolidColor(localColors.action.accent),
        contentColor = SolidColor(AppTextColor.appTextColor()),
        disabledContentColor = SolidColor(AppTextColor.appTextColor().copy(alpha = 0.5f)),
        borderColor = AppColors.Black,
        disabledBorderColor = AppColors.Black
    )

@Composable
fun ghostAppButtonTheme(
    colors: AppButtonColors = ghostUiButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = ButtonTheme2(colors, style, shape)

@Composable
fun greyAppButtonTheme(
    colors: AppButtonColors = greyButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = ButtonTheme2(colors, style, shape)

/**
 * Only disabledBorderColor differs from the Black used elsewhere: it takes the surface background,
 * so a disabled grey button's border blends into the screen. Disabled text switches to the
 * secondary text colour rather than an alpha fade.
 */
@Composable
fun greyButtonColors() =
    AppButtonColors(
        containerColor = AppColors.Transparent,
        backgroundColor = SolidColor(localColors.action.secondary),
        disabledBackgroundColor = SolidColor(localColors.action.secondary),
        contentColor = SolidColor(TextColorProvider.color()),
        disabledContentColor = SolidColor(SecondaryTextColor.color()),
        borderColor = AppColors.Black,
        disabledBorderColor = localColors.surface.background
    )

@Composable
fun ghostUiButtonColors() =
    AppButtonColors(
        containerColor = AppColors.White.copy(alpha = 0.3f),
        backgroundColor = SolidColor(localColors.action.primary),
        disabledBackgroundColor = SolidColor(localColors.action.primary),
        contentColor = SolidColor(AppTextColor.appTextColor()),
        disabledContentColor = SolidColor(AppTextColor.appTextColor().copy(alpha = 0.5f)),
        borderColor = AppColors.Black,
        disabledBorderColor = AppColors.Black
    )

/**
 * Corner radius of 100.dp exceeds half of any typical button height, so the shape renders as a
 * full pill regardless of size, instead of using the shared componentShapeParams.
 */
@Composable
fun googleAuthAppButtonTheme(
    colors: AppButtonColors = googleAuthButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = AppButtonShapes(RoundedCornerShape(100.dp))
) = ButtonTheme2(colors, style, shape)

/**
 * Dark-mode choice is made at composition time through isSystemInDarkTheme, so the colours follow
 * the system setting, not an in-app theme override; the disabled colours ignore the mode and stay
 * fixed. disabledBorderColor is null here, unlike the Black or theme colour used by the other
 * sets.
 */
@Composable
fun googleAuthButtonColors() =
    AppButtonColors(
        containerColor = AppColors.White.copy(alpha = 0.3f),
        backgroundColor = SolidColor(if (isSystemInDarkTheme()) AppColors.darkGrey else AppColors.Black),
        disabledBackgroundColor = SolidColor(AppColors.Black),
        contentColor = SolidColor(if (isSystemInDarkTheme()) AppColors.Black else AppColors.White),
        disabledContentColor = SolidColor(AppColors.White),
        borderColor = AppColors.White,
        disabledBorderColor = null
    )

/**
 * Same as googleAuthButtonColors except the light-mode and disabled backgrounds use lightGrey
 * instead of Black; content and border colours are identical, including the white text in light
 * mode.
 */
@Composable
fun signUpGoogleAuthButtonColors() =
    AppButtonColors(
        containerColor = AppColors.White.copy(alpha = 0.3f),
        backgroundColor = SolidColor(if (isSystemInDarkTheme()) AppColors.darkGrey else AppColors.lightGrey),
        disabledBackgroundColor = SolidColor(AppColors.lightGrey),
        contentColor = SolidColor(if (isSystemInDarkTheme()) AppColors.Black else AppColors.White),
        disabledContentColor = SolidColor(AppColors.White),
        borderColor = AppColors.White,
        disabledBorderColor = null
    )

@Composable
fun appleAuthAppButtonTheme(
    colors: AppButtonColors = appleAuthButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = AppButtonShapes(RoundedCornerShape(100.dp))
) = ButtonTheme2(colors, style, shape)

/**
 * Background is White in both states while disabled content is also White, so a disabled label is
 * invisible against it.
 */
@Composable
fun appleAuthButtonColors() =
    AppButtonColors(
        containerColor = AppColors.Transparent,
        backgroundColor = SolidColor(AppColors.White),
        disabledBackgroundColor = SolidColor(AppColors.White),
        contentColor = SolidColor(BadgeTextColor.current()),
        disabledContentColor = SolidColor(AppColors.White),
        borderColor = BadgeTextColor.current(),
        disabledBorderColor = null
    )

@Composable
fun paywallAppButtonTheme(
    colors: AppButtonColors = paywallUiButtonColors(),
    style: TextStyle = localTypography.bodyTextStyle,
    shape: AppButtonShapes = componentShapeParams()
) = ButtonTheme2(colors, style, shape)

/**
 * backgroundColor and disabledBackgroundColor take localColors.paywall.accent directly with no
 * SolidColor wrap, unlike every other set here, so whatever type that theme value holds reaches
 * AppButtonColors unchanged. Enabled and disabled values are the same, so a disabled paywall
 * button is not visually distinct by colour.
 */
@Composable
fun paywallUiButtonColors() =
    AppButtonColors(
        containerColor = AppColors.White.copy(alpha = 0.3f),
        backgroundColor = SolidColor(localColors.paywall.accent),
        disabledBackgroundColor = SolidColor(localColors.paywall.accent),
        contentColor = SolidColor(localColors.text.inverse),
        disabledContentColor = SolidColor(localColors.text.inverse),
        borderColor = localColors.surface.card,
        disabledBorderColor = localColors.surface.card
    )
