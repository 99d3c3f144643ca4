package unnamed

import androidx.annotation.DrawableRes
import ru.obletro.uikit.TextSource

/**
 * One row of the paywall's benefits screen: a slide's icon, title and description.
 */
data class BenefitItem(
    @DrawableRes val icon: Int,
    val title: TextSource,
    val description: TextSource,
)
