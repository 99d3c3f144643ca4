/*
 * Holds one purchasable package's display data: id, period type, formatted prices, sale percent,
 * badge and offer. equals first requires the same runtime class as the other object and then
 * compares all seven fields one by one.
 */
package unnamed

class AvailablePackageInfoV2(
    val packageId: String,
    val type: SubscriptionPeriod2,
    val formattedPrice: String,
    val salePercent: Int,
    val priceNoSale: String?,
    val badge: PriceAmount?,
    val offer: OfferType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvailablePackageInfoV2

        if (packageId != other.packageId) return false
        if (type != other.type) return false
        if (formattedPrice != other.formattedPrice) return false
        if (salePercent != other.salePercent) return false
        if (priceNoSale != other.priceNoSale) return false
        if (badge != other.badge) return false
        if (offer != other.offer) return false

        return true
    }

    /**
     * Folds the fields with a 31 multiplier, starting from packageId. salePercent is added as is,
     * and a null priceNoSale contributes zero.
     */
    override fun hashCode(): Int {
        var result = packageId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + formattedPrice.hashCode()
        result = 31 * result + salePercent
        result = 31 * result + (priceNoSale?.hashCode() ?: 0)
        result = 31 * result + (badge?.data?.hashCode() ?: 0)
        result = 31 * result + offer.hashCode()
        return result
    }

    override fun toString(): String = "AvailablePackageInfoV2(id=$packageId, type=$type, formattedPrice=$formattedPrice, salePercent=$salePercent, priceNoSale=$priceNoSale, badge=$badge, offer=$offer)"

}
