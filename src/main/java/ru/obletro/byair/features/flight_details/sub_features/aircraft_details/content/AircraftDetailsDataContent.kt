/*
 * Draws the loaded aircraft details screen: a toolbar with back and question icons above a lazy
 * list of title/value rows, with a full-screen loader that can cover everything. Taps go out only
 * through onViewEvent as AircraftDetailsAction values, and the screen holds no state of its own
 * beyond the list's scroll state. Each row chooses its corner shape from its style, so
 * neighbouring rows can join into one rounded card.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import ru.obletro.uikit.clickableWithRipple as appClickable
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AircraftDetailsAction
import unnamed.AircraftDetailsListItem
import unnamed.AircraftDetailsState
import unnamed.alpha
import unnamed.cardBackground
import unnamed.cardBackgroundColor
import unnamed.iconTintColor
import unnamed.primaryTextColor
import unnamed.screenBackgroundColor
import unnamed.secondaryTextColor

/**
 * Stateless: the whole screen is derived from state, and every user action is passed to
 * onViewEvent instead of being handled here.
 */
@Composable
internal fun AircraftDetailsDataContent(
    state: AircraftDetailsState.Data,
    onViewEvent: (AircraftDetailsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Status bar padding is applied to the outer Box, so the toolbar starts below the status bar
    // and the loader is inset by the same amount.
    Box(
        modifier = modifier
            .background(color = screenBackgroundColor())
            .statusBarsPadding()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // One list state object is handed to both the toolbar and the LazyColumn, so the
            // toolbar reads the scroll position of this exact list.
            val listState = rememberLazyListState()

            AppToolbar(
                state = state.toolbar,
                scrollableState = listState,
                elevation = 0.dp,
                navigationIcon = {
                    DefaultAppToolbarBackIcon({
                        onViewEvent(AircraftDetailsAction.BackIconClick)
                    })
                },
                actions = {
                    Image(
                        modifier = Modifier
                            .clip(CircleShape)
                            .appClickable {
                                onViewEvent(AircraftDetailsAction.QuestionIconClick)
                            }
                            .alpha()
                            .size(24.dp),
                        painter = painterResource(id = R.drawable.ic_svg_question_outline),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(color = iconTintColor()),
                    )
                },
            )

            // Navigation bar padding is a plain modifier here, not content padding, so the list's
            // bottom edge and last row stay above the navigation bar.
            val modifierFullSize = Modifier
                .fillMaxSize()
                .navigationBarsPadding()

            LazyColumn(
                modifier = modifierFullSize,
                state = listState,
                contentPadding = PaddingValues(horizontal = LocalDimens.current.horizontalPadding),
            ) {
                // Every entry in state.items is drawn as a value row at full width inside the
                // horizontal content padding.
                items(state.items) { item ->
                    RegistrationYearContent(
                        item = item,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }

        // The loader is the last child of the Box, so it is drawn over the toolbar and the list;
        // the data underneath is still composed while loading.
        if (state.isLoading) {
            AppFullScreenLoader()
        }
    }
}

@Composable
private fun RegistrationYearContent(
    item: AircraftDetailsListItem.ValueRow,
    modifier: Modifier = Modifier,
) {
    // For example, a Normal row followed by None rows and ending with a
    // DefaultRadiusWithoutBottomStart row gives one card with rounded top and bottom corners,
    // while a DefaultRadius row stands alone with all four corners rounded.
    val shape = when (item.style) {
        // only the top corners stay rounded
        AircraftDetailsListItem.Style.Normal -> {
            LocalShapes.current.large.copy(
                bottomEnd = CornerSize(0.dp),
                bottomStart = CornerSize(0.dp),
            )
        }
        AircraftDetailsListItem.Style.None -> {
            RoundedCornerShape(0.dp)
        }
        // only the bottom corners stay rounded
        AircraftDetailsListItem.Style.DefaultRadiusWithoutBottomStart -> {
            LocalShapes.current.large.copy(
                topStart = CornerSize(0.dp),
                topEnd = CornerSize(0.dp),
            )
        }
        AircraftDetailsListItem.Style.DefaultRadius -> {
            LocalShapes.current.large
        }
    }

    // The shape is clipped before the background is drawn, so the card colour follows the rounded
    // corners.
    val modifierWithBgLogic = modifier
        .clip(shape)
        .background(color = cardBackgroundColor())

    Box(
        modifier = modifierWithBgLogic
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .cardBackground(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = item.title,
                color = primaryTextColor(),
                maxLines = 1,
                style = LocalTypography.current.body1Regular,
            )

            // Both texts are limited to one line, so a long title or value never makes a row
            // taller.
            Text(
                text = item.value,
                color = secondaryTextColor(),
                maxLines = 1,
                style = LocalTypography.current.body1Regular,
            )
        }
    }
}
