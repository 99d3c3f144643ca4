/*
 * Draws a tooltip card in the top-start corner of a full-size box, shown or hidden by the
 * TooltipState's visible flag. The card fades in and expands from the top center, and reverses on
 * exit. Tapping it calls onClick without a ripple, and it shows the title above the text.
 */
package ru.obletro.uikit.components.tooltip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import unnamed.VerticalSpacer
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.TooltipState
import unnamed.clipToLocalShape
import unnamed.primaryBackgroundColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

@Composable
fun AppTooltip(
    tooltip: TooltipState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer Box fills its parent even while the card is hidden; the caller's modifier goes to
    // AnimatedVisibility, so it places the card inside that box.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // tween(300, 0) means a 300 ms duration with no delay; only the fades use it, while expand
        // and shrink keep their default spec.
        AnimatedVisibility(
            visible = tooltip.visible,
            modifier = modifier,
            enter = fadeIn(tween(300, 0)) + expandIn(expandFrom = Alignment.TopCenter),
            exit = fadeOut(tween(300, 0)) + shrinkOut(shrinkTowards = Alignment.TopCenter)
        ) {
            // Padding comes after clickableNoRipple, so the padded area is clickable too; the
            // background fills the clipped shape.
            Column(
                modifier = Modifier
                    .shadow(4.dp, LocalShapes.current.tooltip)
                    .clipToLocalShape()
                    .background(primaryBackgroundColor())
                    .clickableNoRipple(onClick = onClick)
                    .padding(horizontal = LocalDimens.current.horizontalPadding, vertical = LocalDimens.current.verticalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = tooltip.title.stringText(),
                    color = primaryTextColor(),
                    style = LocalTypography.current.tooltipTitle
                )

                VerticalSpacer()

                Text(
                    text = tooltip.text.stringText(),
                    color = secondaryTextColor(),
                    style = LocalTypography.current.tooltipText
                )
            }
        }
    }
}
