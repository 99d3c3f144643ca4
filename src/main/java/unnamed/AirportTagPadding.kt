package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.obletro.uikit.theme.impl.localDimens

/**
 * The horizontal padding of a block's button: the theme's content padding. The callers hand in a
 * modifier of theirs, which the padding does not read.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AirportTagPadding(modifier: Modifier): Dp = localDimens.contentPadding
