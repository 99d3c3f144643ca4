/*
 * Renders the filter row of the airport tips list by passing the Filter item's state to
 * AppFilterSelector and turning its click and clear callbacks into OnFilterSelected and
 * OnResetFilter events for onViewEvent. The shown text and icon both come from the item's optional
 * category, so with no category the text is empty and no image is drawn.
 */
package ru.obletro.byair.features.airport_tips.tips_list.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.filter_selector.AppFilterSelector

import unnamed.AirportTipsListItem
import unnamed.AirportTipsViewEvent as TipsViewEvent
import unnamed.iconRes
import unnamed.iconTintColor
import unnamed.title

@Composable
internal fun AirportTipsFilterContent(
    state: AirportTipsListItem.Filter,
    onViewEvent: (TipsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppFilterSelector(
        state = state.state,
        onClick = { onViewEvent(TipsViewEvent.OnFilterSelected) },
        onClear = { onViewEvent(TipsViewEvent.OnResetFilter) },
        selectedTextBuilder = {
            buildAnnotatedString {
                // A missing category or title falls back to an empty string, so the builder always
                // appends text.
                append(state.category?.title?.stringText() ?: "")
            }
        },
        selectedImageBuilder = {
            if (state.category != null) {
                // Drawn only when a category is set, at a fixed 20 dp and tinted with
                // iconTintColor.
                Image(
                    painter = painterResource(state.category.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(iconTintColor()),
                )
            }
        },
        modifier = modifier,
    )
}
