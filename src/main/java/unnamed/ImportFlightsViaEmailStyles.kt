package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.localDimens

/** The padding of a row of the e-mail import's card. */
@Composable
fun ItemRowModifier(modifier: Modifier): Modifier =
    modifier.padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.verticalPadding)

/** The gap above the e-mail import's pro banner. */
@Composable
fun ProBannerSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.smallSpacing))
}
