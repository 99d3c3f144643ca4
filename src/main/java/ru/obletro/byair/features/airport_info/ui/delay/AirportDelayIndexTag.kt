package ru.obletro.byair.features.airport_info.ui.delay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ru.obletro.common_ui.getColor
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.DelayIndex

/** The delay index's level as a tag in its level's colour. */
@Composable
fun AirportDelayIndexTag(
    delayIndex: DelayIndex,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(localShapes.cardShape)
            .background(delayIndex.delayType.getColor())
            .padding(horizontal = localDimens.spacingS, vertical = localDimens.spacingXs),
    ) {
        Text(
            text = delayIndex.indexText.stringText(),
            color = localColors.text.onAccent,
            style = localTypography.tagText,
        )
    }
}
