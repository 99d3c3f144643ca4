package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.obletro.uikit.TextSource

/** What an info banner shows: an icon and a text. */
@Immutable
data class InfoBannerContent(@DrawableRes val iconRes: Int, val text: TextSource)
