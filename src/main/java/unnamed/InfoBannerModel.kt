package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource

/** A hint banner of the boarding rules list: its text and icon (BoardingRulesMapper). */
data class InfoBannerModel(
    val message: TextSource,
    @DrawableRes val icon: Int,
)
