/*
 * Renders the data state of the airport tips list as a column with a toolbar titled from
 * state.title above a lazy list built from the same state. Every user action leaves through the
 * single onViewEvent callback, whether it comes from either toolbar icon or from a list item.
 * State changes are therefore left to the caller. One LazyListState, created here, is shared by
 * the toolbar and the list.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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

import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.TipsViewState.Data as AirportTipsItemState
import unnamed.AirportTipsListContent
import unnamed.AirportTipsViewEvent as AirportTipsListEvent
import unnamed.AirportTipsToolbarClick as BackClickLambda
import unnamed.AirportTipsToolbarClick as ToolbarCloseLambda
import unnamed.appBackgroundColor
import unnamed.iconTintColor
import unnamed.toolbarIcon

@Composable
fun AirportTipsDataContent(
    state: AirportTipsItemState,
    onViewEvent: (AirportTipsListEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // This is the only scroll state of the list, and AppToolbar receives the same instance. Both
    // must keep sharing it so the toolbar sees the position the user scrolls to.
    val listState = rememberLazyListState()
    // The background comes before the system bar paddings, so it fills the area behind the status
    // and navigation bars while the content stays clear of them.
    Column(
        modifier = modifier
            .background(color = appBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both icon handlers are the same class, built from onViewEvent and differing only in the
        // integer passed. Keying remember on onViewEvent keeps the same handler object across
        // recompositions until the callback itself changes.
        AppToolbar(
            state.title,
            listState,
            16.dp,
            navigationIcon = {
                val onClick = remember(onViewEvent) { BackClickLambda(onViewEvent, 1) }
                DefaultAppToolbarBackIcon(onClick = onClick, icon = R.drawable.ic_add)
            },
            actions = {
                // Rotated by 45 degrees the add icon is shown as a cross
                val iconModifier = Modifier
                    .rotate(45f)
                    .clip(CircleShape)
                val onClick = remember(onViewEvent) { ToolbarCloseLambda(onViewEvent, 0) }
                Image(
                    modifier = iconModifier
                        .clickableWithRipple(onClick = onClick)
                        .toolbarIcon(),
                    colorFilter = ColorFilter.tint(
                        iconTintColor()
                    ),
                    painter = painterResource(id = R.drawable.ic_add),
                    contentDescription = null
                )
            }
        )
        // The list content object is rebuilt only when the state or the callback changes. Between
        // unrelated recompositions LazyColumn therefore receives the same content.
        val listItems = remember(onViewEvent, state) {
            AirportTipsListContent(
                0,
                state = state,
                onViewEvent = onViewEvent,
            )
        }
        // fillMaxSize takes the height left under the toolbar in the column. Only horizontal
        // padding is applied, taken from the theme dimensions.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(horizontal = LocalDimens.current.horizontalPadding),
            content = listItems
        )
    }
}
