package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.MyFlightsItem
import unnamed.primaryTextColor

/** The title above one date's flights in the my flights list. */
@Composable
internal fun DateHeader(item: MyFlightsItem.DateHeaderItem, modifier: Modifier = Modifier) {
    Text(text = item.title.stringText(), modifier = modifier, color = primaryTextColor())
}
