package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.localDimens

/** The padding inside a list row (the language rows'): the theme's horizontal and vertical padding. */
@Composable
fun Modifier.itemInnerPadding(): Modifier =
    padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.verticalPadding)
