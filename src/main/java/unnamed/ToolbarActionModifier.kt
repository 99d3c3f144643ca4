package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.localDimens

/** A toolbar's text action: padded inside its ripple and away from the toolbar's end. */
@Composable
fun Modifier.toolbarActionModifier(): Modifier = padding(horizontal = localDimens.horizontalPadding)
