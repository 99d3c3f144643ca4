package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.theme.impl.LocalDimens

/**
 * The airport page's loading block: placeholders in the place of the flight board's rows.
 */
@Composable
fun ContentLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.smallGap),
    ) {
        repeat(3) {
            AppPlaceholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
            )
        }
    }
}
