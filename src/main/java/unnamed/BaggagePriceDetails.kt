package unnamed

import ru.obletro.uikit.TextSource

/**
 * The baggage price details sheet's content (BaggagePriceDetailsContent): its title and a section of
 * priced options for each channel that sells the allowance.
 */
class BaggagePriceDetails(
    val title: TextSource,
    val sections: List<PriceSection>,
) {

    class PriceSection(
        val channel: PriceChannelType,
        val items: List<PriceItem>,
    )

    /** One priced option: its weight (null when none is given), its places, its price. */
    class PriceItem(
        val label: String?,
        val description: String,
        val price: String,
    )
}

/** Where a priced option is sold: at the airport's cash desk or by the airline (online). */
enum class PriceChannelType {
    AIR_CASH_DESK,
    AIRLINE,
}

/** The sheet's actions. */
sealed interface BaggagePriceDetailsAction {

    object Close : BaggagePriceDetailsAction
}
