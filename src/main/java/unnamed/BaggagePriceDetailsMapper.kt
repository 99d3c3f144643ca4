package unnamed

import com.norraren.android.R
import ru.obletro.domain.flights.BaggagePurchaseOptionInfo
import ru.obletro.uikit.TextSource

/**
 * The sheet's content from the allowance whose price was tapped (the lowered form of this mapping is
 * the baggage price definition of unnamed/DependencyFactory4.java): a section for each channel in
 * the order online (the airline), then airport (the cash desk), of the options that have a price;
 * a channel with no priced option gives no section. Each item reads the option's weight, its
 * places and its price, formatted as the boarding rules' baggage cards format it (the lowered
 * definition writes the weight with FormatBundle's number formatter, which may give no unit).
 */
fun BaggagePriceDetailsModel.createDetails(): BaggagePriceDetails {
    val sections = BaggagePurchaseOptionInfo.Channel.entries.mapNotNull { channel ->
        val items = params.args.purchaseOptions.filter { it.channel == channel }.mapNotNull { option ->
            option.price?.let { price ->
                BaggagePriceDetails.PriceItem(
                    label = option.weightKg?.let { formatter.formatWeight(it) },
                    description = resourcesManager.getString(R.string.baggage_place_title_arg, option.quantity.toString()),
                    price = formatter.formatBaggagePrice(price, resourcesManager),
                )
            }
        }
        if (items.isEmpty()) {
            null
        } else {
            val type = when (channel) {
                BaggagePurchaseOptionInfo.Channel.Online -> PriceChannelType.AIRLINE
                BaggagePurchaseOptionInfo.Channel.Airport -> PriceChannelType.AIR_CASH_DESK
            }
            BaggagePriceDetails.PriceSection(type, items)
        }
    }
    return BaggagePriceDetails(TextSource.ResourceIdSource(R.string.baggage_price_title), sections)
}
