package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.MyFlightsIntent
import unnamed.MyFlightsItem
import unnamed.primaryTextColor
import unnamed.secondaryTextColor

/**
 * The connection between two flights of a trip in the my flights list: its icon (when shown),
 * what it says and how long it is. It sends no events of its own.
 */
@Composable
internal fun ConnectionItemCard(
    connection: MyFlightsItem.ConnectionItem,
    @Suppress("UNUSED_PARAMETER") onIntent: (MyFlightsIntent) -> Unit,
    @Suppress("UNUSED_PARAMETER") isHighlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (connection.showIcon) {
            Image(painter = painterResource(connection.iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
        }
        Text(text = connection.description, modifier = Modifier.weight(1f), color = primaryTextColor())
        Text(text = connection.duration, color = secondaryTextColor())
    }
}
