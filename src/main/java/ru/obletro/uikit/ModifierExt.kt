/*
 * Modifier helpers for custom background drawing, dimming when disabled, and click handling,
 * either with no indication or with a ripple that follows the system theme and optional haptic
 * feedback.
 */
package ru.obletro.uikit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import unnamed.SheetColors

/**
 * Called on Modifier.Companion, so it starts a new chain rather than extending one; borderWidth is
 * read as dp, while both offsets pass through as raw floats and the spread is fixed at zero.
 */
fun Modifier.Companion.drawWithCachedShape(
    color: Long,
    leftOffset: Float = 0.0f,
    rightOffset: Float = 0.0f,
    borderWidth: Float = 0.0f
): Modifier {
    val spread = 0.dp
    return drawWithCache {
        CachedShapeDrawer(
            borderWidth = borderWidth.dp,
            rightOffset = rightOffset,
            leftOffset = leftOffset,
            spread = spread,
            background = color,
        )
    }
}

/**
 * Appends after the existing chain, handing space on as the height.
 */
fun Modifier.applyCustomModifier(
    space: Float,
    color: Long,
    borderWidth: Float = 0.0f
) = this.then(TopBandDrawModifier(height = space, background = color, borderWidth = borderWidth))

fun Modifier.withDisabledAlpha(disabled: Boolean): Modifier {
    return this.alpha(
        if (disabled) 0.5f else 1.0F
    )
}

@Composable
fun Modifier.clickableNoRipple(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // The interaction source is remembered so it survives recomposition, and a null indication
    // leaves the click with no visual feedback.
    return this.clickable(
        interactionSource = remember {
            MutableInteractionSource()
        },
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun Modifier.clickableWithRipple(
    lightColor: Color = SheetColors.light.copy(alpha = 0.2f),
    darkColor: Color = SheetColors.dark.copy(alpha = 0.2f),
    enabled: Boolean = true,
    type: HapticFeedbackType? = null,
    onLongClick: (() -> Unit)? = remember { {} },
    onClick: () -> Unit
): Modifier {
    // Follows the system dark setting, not an app theme; with the defaults the ripple is the
    // matching sheet colour at 20% alpha.
    val isDark = isSystemInDarkTheme()
    val rippleColor = if (isDark) darkColor else lightColor
    val hapticFeedback = LocalHapticFeedback.current

    // Plays the optional haptic feedback before the click action
    val onClickWithHaptic = remember(onClick) {
        {
            type?.let { hapticFeedback.performHapticFeedback(it) }
            onClick()
        }
    }

    val indication = ripple(
        color = rippleColor
    )
    // The long click defaults to a remembered no-op rather than null.
    return combinedClickable(
        interactionSource = remember {
            MutableInteractionSource()
        },
        indication = indication,
        enabled = enabled,
        onLongClick = onLongClick,
        onClick = onClickWithHaptic
    )
}
