package ru.obletro.byair.features.airport_info.ui.delay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.TextColors
import unnamed.TextPair

/** A row of the delays breakdown: a dot in the row's colour, the label, and the value at the end. */
@Composable
fun AirportDelaysInfoItem(
    pair: TextPair,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(8.dp).background(color, CircleShape))
        Spacer(modifier = Modifier.width(localDimens.spacingS))
        Text(text = pair.first.stringText(), color = TextColors.primary(), style = localTypography.body)
        Spacer(modifier = Modifier.weight(1f))
        Text(text = pair.second.stringText(), color = TextColors.primary(), style = localTypography.body)
    }
}
