package ru.obletro.common_ui.airline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localTypography
import ru.obletro.uikit.withDisabledAlpha
import unnamed.AirlineSearchListItemState
import unnamed.ItemSpacer
import unnamed.highlightTextColor
import unnamed.listItemModifier
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * Row for one airline search result, as the airport row draws its airport: the airline's square
 * image, its name and description with the matches highlighted. A click reports the airline's code
 * and id; an airline that is not active is drawn faded.
 */
@Composable
fun AirlineSearchListItem(
    state: AirlineSearchListItemState,
    onClick: (String, Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    val code = state.code
    val id = state.id
    Row(
        modifier = listItemModifier(
            modifier
                .fillMaxWidth()
                .clickableWithRipple(onClick = { onClick(code, id) })
        ).withDisabledAlpha(!state.isActive),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AirlineSquareImageSmall(airlineIata = code)
        ItemSpacer(Modifier)
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = state.name.toAnnotatedString(localTypography.subtitle, highlightTextColor()),
                color = primaryTextColor(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.subtitle
            )
            Text(
                text = state.description.toAnnotatedString(localTypography.caption, highlightTextColor()),
                color = secondaryTextColor(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = localTypography.caption
            )
        }
    }
}
