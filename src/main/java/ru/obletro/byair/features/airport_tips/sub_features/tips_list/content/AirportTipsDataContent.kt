/*
 * Draws the airport tips screen: a toolbar with back and add icons above a lazily built list of
 * tips. The toolbar and the list share the tips and one LazyListState. Back, add and row gestures
 * leave this code only as AirportTipsListAction values passed to onAction, and a separate closure
 * class picks each row's composable by item type.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.AirportTipsListAction
import unnamed.AirportTipsListState
import unnamed.screenBackgroundColor
import unnamed.toolbarIcon
import unnamed.toolbarIconColor

@Composable
fun AirportTipsDataContent(
    config: AirportTipsListState.AdaptiveLayoutConfig,
    onAction: (AirportTipsListAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions and handed to both AppToolbar and LazyColumn, so both work
    // from one scroll position.
    val listState = rememberLazyListState()
    val tips = config.tips

    // The background is applied before the inset paddings, so its color also fills the area behind
    // the status and navigation bars.
    Column(
        modifier = modifier
            .background(screenBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // A tap on the back icon sends Back, and a tap on the rotated image in the action slot
        // sends Add.
        AppToolbar(
            items = tips,
            listState = listState,
            horizontalPadding = 16.dp,
            backIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onAction(AirportTipsListAction.Back) },
                    iconRes = 2131231582
                )
            },
            actionItems = {
                // The back icon's drawable, turned by 45 degrees
                Image(
                    painter = painterResource(2131231582),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(45f)
                        .clip(CircleShape)
                        .clickableWithRipple { onAction(AirportTipsListAction.Add) }
                        .toolbarIcon(),
                    colorFilter = ColorFilter.tint(toolbarIconColor())
                )
            },
        )
        // Inside a Column, fillMaxSize takes the height left under the toolbar. The horizontal
        // padding is content padding, so rows are indented while the scroll area keeps its full
        // width.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(horizontal = LocalDimens.current.screenHorizontalPadding)
        ) {
            // The count, content type and item content all read the same tips list, so the indices
            // passed in, 0 to tips.size - 1, always fit it.
            items(
                count = tips.size,
                contentType = ItemKeyLookup(tips),
                itemContent = AirportTipsDataContentAirportTipsDataContentLambdaInlinedItemsDefaultClosure0x2x0x4(
                    tips,
                    onAction
                )
            )
        }
    }
}
