/*
 * Serializable remote offer payload that maps itself into domain objects through provideValue.
 * OfferRange becomes a PriceRange, OfferDetails becomes a BaggagePurchaseOptionInfo, and the outer
 * payload becomes an OfferInfo linked to a catalog item. Missing numbers fall back to zero, and
 * missing text or prices give null or the None variants.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class RemoteOfferPayload (
    private val timeMillis: Long,
    private val name: String?,
    private val code: String?,
    private val capacity : Int?,
    private val priceLow: LengthDto? = null,
    private val priceMid: LengthDto? = null,
    private val priceHigh: LengthDto? = null,
    private val priceSingle: LengthDto? = null,
    private val rating: Float? = null,
    private val included: Boolean?,
    private val purchasable: Boolean?,
    private val items: List<OfferDetails>? = null,
    private val subtitle: String? = null,
    private val description: String? = null
) : ListSource<OfferInfo>{
    @WithSerializer
    class OfferDetails(
        val weightKg: Float? = null,
        val quantity: Int?,
        val price: OfferRange? = null,
        val channel: String? = null,
        val conditions: String? = null,
        val rawText: String? = null,
    ) : ListSource<BaggagePurchaseOptionInfo> {

        @WithSerializer
        class OfferRange(
            val low: Float?,
            val high: Float?,
            val label: String?,
            val kind: String? = null
        ) : ListSource<PriceRange> {
            /**
             * Returns null unless low, high and label are all present. Kind matching is
             * case-sensitive: "range" gives Range, "from" gives From, and anything else, such as
             * "Range" or null, gives Fixed.
             */
            override fun provideValue(): PriceRange? {
                if (low == null || high == null || label == null) {
                    return null
                }

                return PriceRange(
                    low = low,
                    high = high,
                    label = label,
                    type = when (kind) {
                        "range" -> RangeType.Range
                        "from" -> RangeType.From
                        else -> RangeType.Fixed
                    }
                )
            }
        }

        override fun provideValue(): BaggagePurchaseOptionInfo =
            BaggagePurchaseOptionInfo(
                weightKg = weightKg,
                quantity = quantity ?: 0,
                price = price?.provideValue(),
                channel = when (channel?.lowercase()) {
                    "online" -> ChannelType.Online
                    "airport" -> ChannelType.Airport
                    else -> null
                },
                conditions = conditions,
                rawText = rawText
            )
    }

    override fun provideValue(): OfferInfo? {
        // When no catalog item has a code equal to this payload's code, the whole offer becomes
        // null.
        val catalogItem = ItemCatalog.items.firstOrNull { it.code == code } ?: return null
        return OfferInfo(
            timeMillis = timeMillis,
            name = name.orEmpty(),
            item = catalogItem,
            capacity = capacity ?: 0,
            price = when {
                // Range needs all three tiers. For example, low and mid with no high falls through
                // to Single if priceSingle is set, and to None otherwise.
                priceLow != null && priceMid != null && priceHigh != null -> OfferPricing.Range(
                    low = priceLow.provideValue(),
                    mid = priceMid.provideValue(),
                    high = priceHigh.provideValue()
                )
                priceSingle != null -> OfferPricing.Single(price = priceSingle.provideValue())
                else -> OfferPricing.None
            },
            rating = rating,
            status = when {
                // included takes priority: included=true with purchasable=true gives Included, and
                // null counts as not true.
                included == true -> OfferStatus.Included
                purchasable == true -> OfferStatus.Purchasable
                else -> OfferStatus.NotAvailable
            },
            items = items.provideValues(),
            subtitle = subtitle,
            description = description
        )
    }
}
