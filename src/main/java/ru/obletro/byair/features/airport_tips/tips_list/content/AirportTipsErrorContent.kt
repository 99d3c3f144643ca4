/*
 * Renders the airport tips screen for the error state: the same toolbar as the empty state,
 * stacked in a Box with an error view centred over the whole area. Back, toolbar-icon and retry
 * clicks are each mapped to one AirportTipsViewEvent and sent through onViewEvent, so the caller
 * decides how to react.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.TipsViewState as AirportTipsState
import unnamed.AirportTipsViewEvent
import unnamed.appBackgroundColor
import unnamed.iconTintColor
import unnamed.toolbarIcon

@Composable
fun AirportTipsErrorContent(
    state: AirportTipsState.Error,
    onViewEvent: (AirportTipsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because this is a Box and not a Column, the error is centred in the full height, including
    // the toolbar's area, rather than in the space below it. The toolbar is placed at the top by
    // its own align.
    Box(
        modifier = modifier
            .background(color = appBackgroundColor())
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The back and action clicks send the same two events as in the empty state, so the caller
        // can handle toolbar actions the same way in both states.
        AppToolbar(
            state.title,
            null,
            0.dp,
            modifier = Modifier.align(Alignment.TopCenter),
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) {
                        {
                            onViewEvent(
                                AirportTipsViewEvent.OnToolbarBackClick,
                            )
                        }
                    },
                    icon = R.drawable.symb_close_circle,
                )
            },
            actions = {
                Image(
                    modifier = Modifier
                        .rotate(45f)
                        .clip(CircleShape)
                        .clickableWithRipple(
                            onClick = remember(onViewEvent) {
                                {
                                    onViewEvent(
                                        AirportTipsViewEvent.OnToolbarIconClick,
                                    )
                                }
                            },
                        )
                        .toolbarIcon(),
                    painter = painterResource(id = R.drawable.symb_close_circle),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = iconTintColor()),
                )
            },
        )

        // Declared after the toolbar, so wherever the two overlap, the error view is drawn on top.
        AppError(
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .align(Alignment.Center),
            state = state.error,
            onClick = remember(onViewEvent) {
                {
                    // Retry only emits the event. Reloading, and any move out of the Error state,
                    // is left to whoever handles onViewEvent.
                    onViewEvent(
                        AirportTipsViewEvent.OnRetryErrorClick,
                    )
                }
            },
        )
    }
}
