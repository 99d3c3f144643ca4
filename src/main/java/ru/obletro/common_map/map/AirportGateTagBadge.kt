package ru.obletro.common_map.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.LocalColors

/** A gate's tag on the airport map (the picked gate takes the airport tag): the tag in the secondary icon colour. */
@Composable
fun AirportGateTagBadge(
    text: String,
    modifier: Modifier = Modifier,
) {
    AirportTagBadge(text, modifier, LocalColors.current.icons.secondary)
}
