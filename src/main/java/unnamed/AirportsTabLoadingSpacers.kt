package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.localDimens

/** The gap above the airports tab's loading skeleton, where the loaded toolbar has its padding. */
@Composable
fun AirportMapDivider(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.verticalPadding))
}

/** The small gap between two icons in a row. */
@Composable
fun ComposeSpacerHelper(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.smallSpacing))
}
