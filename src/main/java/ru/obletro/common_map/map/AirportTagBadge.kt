package ru.obletro.common_map.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

/**
 * The airport code tag drawn beside a marker on the maps: the code in white on a rounded label of
 * the given colour.
 */
@Composable
fun AirportTagBadge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalColors.current.brand.primary,
) {
    Text(
        text = text,
        modifier = modifier
            .clip(LocalShapes.current.labelShape)
            .background(color)
            .padding(horizontal = LocalDimens.current.spacing4, vertical = LocalDimens.current.spacing2),
        style = LocalTypography.current.captionBold,
        color = Color.White,
    )
}
