package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes

// The pieces of the airport tip cards, as the cards and the category list call them.

/** The fill of a card. */
object CardBackgroundColor {
    @Composable @ReadOnlyComposable fun color(): Color = cardBackground()

    @Composable @ReadOnlyComposable operator fun invoke(): Color = cardBackground()

    @Composable @ReadOnlyComposable fun current(): Color = cardBackground()
}

/** A full-width gap between the parts of a card, the theme's item spacing high. */
object HorizontalSpacer2 {
    @Composable
    fun spacer(modifier: Modifier) {
        Spacer(modifier.fillMaxWidth().height(localDimens.itemSpacing))
    }

    @Composable
    operator fun invoke(modifier: Modifier) = spacer(modifier)
}

/** The tap target around a vote icon. */
object RatingIconModifier {
    fun decorate(modifier: Modifier): Modifier = modifier.padding(2.dp).size(20.dp)
}

/** A tip card's outline: the full width, with the large corners. */
object TipCardFrame {
    @Composable
    fun applyTo(modifier: Modifier): Modifier = modifier.fillMaxWidth().clip(localShapes.large)
}

/** A tip card's inner padding. */
object TipCardInsets {
    @Composable
    fun applyTo(modifier: Modifier): Modifier = modifier.padding(localDimens.padding)
}

/** The category icons of the tips: their drawables and their tint. */
object TipCategoryIcons {
    @DrawableRes
    fun iconRes(category: AirportTipCategory): Int = category.iconRes

    @Composable @ReadOnlyComposable fun tint(): Color = iconTintColor()
}

/** The icon of a tip category. */
@get:DrawableRes
val AirportTipCategory.iconRes: Int
    get() = when (this) {
        AirportTipCategory.Transport -> R.drawable.ic_svg_category_transport
        AirportTipCategory.Food -> R.drawable.ic_svg_category_food
        AirportTipCategory.Lounge -> R.drawable.ic_svg_category_lounge
        AirportTipCategory.Bag -> R.drawable.ic_svg_category_bag
        AirportTipCategory.Internet -> R.drawable.ic_svg_category_internet
        AirportTipCategory.Terminal -> R.drawable.ic_terminal
        AirportTipCategory.Gate -> R.drawable.ic_gate
        AirportTipCategory.Shop -> R.drawable.ic_svg_category_shop
        AirportTipCategory.Airline -> R.drawable.ic_svg_category_airline
        AirportTipCategory.SmokingArea -> R.drawable.ic_svg_category_smoking_room
        AirportTipCategory.Flight -> R.drawable.ic_svg_category_flight
        AirportTipCategory.Security -> R.drawable.ic_svg_category_security
        AirportTipCategory.Sleeping -> R.drawable.ic_svg_category_sleeping
        AirportTipCategory.Other -> R.drawable.ic_svg_category_other
    }

/** The name of a tip category. */
val AirportTipCategory.title: TextSource
    get() = TextSource.ResourceIdSource(
        when (this) {
            AirportTipCategory.Transport -> R.string.airport_tip_category_transport
            AirportTipCategory.Food -> R.string.airport_tip_category_food
            AirportTipCategory.Lounge -> R.string.airport_tip_category_lounge
            AirportTipCategory.Bag -> R.string.airport_tip_category_bag
            AirportTipCategory.Internet -> R.string.airport_tip_category_internet
            AirportTipCategory.Terminal -> R.string.airport_tip_category_terminal
            AirportTipCategory.Gate -> R.string.airport_tip_category_gate
            AirportTipCategory.Shop -> R.string.airport_tip_category_shop
            AirportTipCategory.Airline -> R.string.airport_tip_category_airline
            AirportTipCategory.SmokingArea -> R.string.airport_tip_category_smoking_area
            AirportTipCategory.Flight -> R.string.airport_tip_category_flight
            AirportTipCategory.Security -> R.string.airport_tip_category_security
            AirportTipCategory.Sleeping -> R.string.airport_tip_category_sleeping
            AirportTipCategory.Other -> R.string.airport_tip_category_other
        }
    )
