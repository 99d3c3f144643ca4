/*
 * Renders a flight statistics card and, on request, a second copy of it for sharing as an image.
 * Both copies come from the private Content composable and are stacked at the top start of one
 * Box. needCaptureState links them: the live card's icon sets it to true, which composes the
 * capture copy and starts LaunchBitmapLoad with the capture controller, the coroutine scope and
 * the latest share callback. The capture copy is emitted first, so the live card is drawn over it.
 */
package ru.obletro.byair.features.user_flight_stats_full.content

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import ru.obletro.byair.R
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.content.LaunchBitmapLoad
import ru.obletro.common_ui.share.AppLogoSmallContent
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.CapturableModifier
import unnamed.ContentSpacer
import unnamed.RequestResult
import unnamed.backgroundColor
import unnamed.clipToLocalShape
import unnamed.ThemeColorsHelper.getThemeColor
import unnamed.primaryTextColor
import unnamed.toTextAutoSize

/**
 * Контейнер со статистикой полётов. По тапу на иконку рисуется копия контента с лого,
 * с неё снимается bitmap и результат передаётся в onSharePressed.
 */
@Composable
fun UserFlightStatsFullBaseContainerContent(
    aircraftsCounts: TextSource,
    flightsCounts: TextSource,
    isOwner: Boolean,
    onSharePressed: (RequestResult<Bitmap>) -> Unit,
    extraContent: @Composable (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    needCapture: Boolean = true,
    paddingBottom: @Composable (Boolean) -> Dp = {
        if (it) {
            // Owners get the larger bottom padding and everyone else gets the medium one, because
            // paddingBottom receives isOwner from Content.
            LocalDimens.current.paddingLarge
        } else {
            LocalDimens.current.paddingMedium
        }
    },
) {
    // The capture effect reads the share callback through this state, so it calls the newest
    // lambda even if a recomposition passes a new one while a capture is running.
    val updateOnSharePressed by rememberUpdatedState(onSharePressed)

    // The same controller is attached to the capture copy's modifier and passed to the loader, so
    // the loader captures exactly that copy.
    val captureController = rememberCaptureController()

    // This scope is tied to this composable's lifetime rather than to the LaunchedEffect below,
    // and it is handed to the loader.
    val scope = rememberCoroutineScope()

    // The flag starts as false, so the capture copy is only composed after the icon is tapped.
    val needCaptureState = remember { mutableStateOf(false) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        if (needCaptureState.value) {
            // Full width makes the captured copy lay out at the same width as the live card.
            val capturableModifier = Modifier
                .fillMaxWidth()
                .CapturableModifier(captureController)

            // The capture copy hides the tap icon and shows the flights count and the app logo
            // instead.
            Content(
                aircraftsCounts = aircraftsCounts,
                flightsCounts = flightsCounts,
                isOwner = isOwner,
                showIcon = false,
                onIconClick = {},
                extraContent = extraContent,
                showShareLogo = true,
                paddingBottom = paddingBottom,
                modifier = capturableModifier,
            )

            // Inside this branch the key is always true, so the effect starts once each time the
            // branch enters composition. When the flag turns false, the branch leaves composition
            // and the effect is cancelled.
            val key = needCaptureState.value
            LaunchedEffect(key) {
                // The MutableState itself is passed rather than its value, so the loader reads and
                // writes the same flag that controls this branch.
                LaunchBitmapLoad(
                    needCaptureState,
                    scope,
                    updateOnSharePressed,
                    captureController,
                ).invoke(this)
            }
        }

        val mainColumnModifier = Modifier
            .fillMaxWidth()

        // This is emitted after the capture copy, so it sits on top and hides the copy underneath.
        Content(
            aircraftsCounts = aircraftsCounts,
            flightsCounts = flightsCounts,
            isOwner = isOwner,
            showIcon = needCapture,
            onIconClick = { needCaptureState.value = true },
            extraContent = extraContent,
            showShareLogo = false,
            paddingBottom = paddingBottom,
            modifier = mainColumnModifier,
        )
    }
}

@Composable
private fun Content(
    aircraftsCounts: TextSource,
    flightsCounts: TextSource,
    isOwner: Boolean,
    showIcon: Boolean,
    onIconClick: () -> Unit,
    extraContent: @Composable (Boolean) -> Unit,
    showShareLogo: Boolean,
    paddingBottom: @Composable (Boolean) -> Dp,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the background, so the fill follows the local shape. The padding comes
    // after both, so it insets the content inside that fill.
    Column(
        modifier = modifier
            .clipToLocalShape()
            .background(backgroundColor())
            .padding(
                top = LocalDimens.current.paddingMedium,
                start = LocalDimens.current.paddingMedium,
                end = LocalDimens.current.paddingMedium,
                bottom = paddingBottom(isOwner),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = aircraftsCounts.stringText(),
                color = primaryTextColor(),
                style = LocalTypography.current.title,
                autoSize = LocalTypography.current.title.toTextAutoSize(),
            )

            // The weighted spacer takes up the free width, pushing the trailing items to the end
            // of the row.
            Spacer(
                modifier = Modifier.weight(1f),
            )

            // Only the share version shows the flights count. The live card shows at most the tap
            // icon in this spot.
            if (showShareLogo) {
                Text(
                    text = flightsCounts.stringText(),
                    color = getThemeColor(),
                    style = LocalTypography.current.title,
                    autoSize = LocalTypography.current.title.toTextAutoSize(),
                )

                ContentSpacer()

                AppLogoSmallContent(Modifier.size(24.dp))
            } else {
                // When needCapture is false, the live card has no way to start a capture.
                if (showIcon) {
                    Image(
                        painter = painterResource(R.drawable.done),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickableWithRipple(
                                onClick = onIconClick,
                            )
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(LocalColors.current.icons.tint),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(LocalDimens.current.spacing))

        // extraContent receives showShareLogo, so callers can render differently in the captured
        // image than in the live card.
        extraContent(showShareLogo)
    }
}
