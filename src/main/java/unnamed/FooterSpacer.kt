package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.localDimens

/** The gap of the theme's footer spacing above a footer. */
@Composable
fun FooterSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.footerTopSpacing))
}
