/*
 * Converts baggage allowance API responses into domain objects, each nested class turning its own
 * level into the matching domain type through transform. BaggageAllowanceResponseObj.transform
 * drops an allowance whose bag type cannot be mapped, then derives a status and a dimensions
 * shape. It passes its purchase options to ListMapper, and each option converts its own price,
 * which can map to null.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable

import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.flights.BaggageAllowanceInfo
import ru.obletro.domain.flights.BaggageDimensions
import ru.obletro.domain.flights.BaggagePriceInfo
import ru.obletro.domain.flights.BaggagePurchaseOptionInfo
import ru.obletro.domain.flights.BaggageStatus
import ru.obletro.domain.flights.OnFlightBaggageType
import ru.obletro.network.common_response.CommonLengthResponseObj

import unnamed.ListMapper
import unnamed.MappableResponse

@Serializable
class BaggageAllowanceResponseObj(
    val id: Long,
    val fareName: String?,
    val bagType: String?,
    val quantity: Int?,
    val maxLength: CommonLengthResponseObj? = null,
    val maxWidth: CommonLengthResponseObj? = null,
    val maxHeight: CommonLengthResponseObj? = null,
    val maxLinear: CommonLengthResponseObj? = null,
    val maxWeightKg: Float? = null,
    val isIncluded: Boolean?,
    val isPurchasable: Boolean?,
    val purchaseOptions: List<PurchaseOptionResponseObj>? = null,
    val notes: String? = null,
    val priceInfoRaw: String? = null,
) : MappableResponse<BaggageAllowanceInfo> {

    override fun transform(): BaggageAllowanceInfo? {
        // When fromApiValue yields null, the whole allowance maps to null instead of a partial
        // object.
        val mappedBagType = OnFlightBaggageType.fromApiValue(bagType) ?: return null
        // Included takes priority: with both flags true the status is Included, and a null flag
        // counts as not set.
        val status = when {
            isIncluded == true -> BaggageStatus.Included
            isPurchasable == true -> BaggageStatus.Purchasable
            else -> BaggageStatus.NotAvailable
        }
        // Dimensional needs all three sides. With only length and width present, it falls back to
        // Linear when maxLinear exists and to None otherwise.
        val dimensions = if (maxLength != null && maxWidth != null && maxHeight != null) {
            BaggageDimensions.Dimensional(
                length = MeasureUnit.LengthUnit.fromValue(maxLength.value, maxLength.unit),
                width = MeasureUnit.LengthUnit.fromValue(maxWidth.value, maxWidth.unit),
                height = MeasureUnit.LengthUnit.fromValue(maxHeight.value, maxHeight.unit)
            )
        } else if (maxLinear != null) {
            BaggageDimensions.Linear(
                size = MeasureUnit.LengthUnit.fromValue(maxLinear.value, maxLinear.unit)
            )
        } else BaggageDimensions.None
        // A missing fareName becomes an empty string and a missing quantity becomes 0, while
        // weight, notes and the raw price text stay nullable.
        return BaggageAllowanceInfo(
            id = id,
            fareName = fareName ?: "",
            bagType = mappedBagType,
            quantity = quantity ?: 0,
            dimensions = dimensions,
            maxWeightKg = maxWeightKg,
            status = status,
            purchaseOptions = ListMapper.map(purchaseOptions),
            notes = notes,
            priceInfoRaw = priceInfoRaw,
        )
    }

    @Serializable
    class PurchaseOptionResponseObj(
        val weightKg: Float? = null,
        val quantity: Int?,
        val price: PriceResponseObj? = null,
        val channel: String? = null,
        val conditions: String? = null,
        val rawText: String? = null,
    ) : MappableResponse<BaggagePurchaseOptionInfo> {
        /**
         * Channel matching ignores case, so "AIRPORT" maps to Airport; any other text or null
         * gives a null channel. A null price stays null.
         */
        override fun transform(): BaggagePurchaseOptionInfo = BaggagePurchaseOptionInfo(
            weightKg = weightKg,
            quantity = quantity ?: 0,
            price = price?.transform(),
            channel = when (channel?.lowercase()) {
                "online" -> BaggagePurchaseOptionInfo.Channel.Online
                "airport" -> BaggagePurchaseOptionInfo.Channel.Airport
                else -> null
            },
            conditions = conditions,
            rawText = rawText,
        )

        @Serializable
        class PriceResponseObj(
            val amount: Float?,
            val amountMax: Float?,
            val currency: String?,
            val qualifier: String? = null,
        ) : MappableResponse<BaggagePriceInfo> {
            override fun transform(): BaggagePriceInfo? {
                // For example, amount 500 with amountMax null gives 500 to 500 when the qualifier
                // is null, but the same data with qualifier "from" maps to null.
                val mappedAmount = amount ?: return null
                // Both amount and amountMax are required for range and from prices; a fixed price
                // without amountMax uses amount as its maximum.
                val mappedAmountMax = amountMax
                    ?: if (qualifier != "range" && qualifier != "from") mappedAmount else return null
                // A missing currency drops the price even when both amounts are present.
                val mappedCurrency = currency ?: return null
                // Matching is exact, so null, an unknown word or different casing such as "Range"
                // becomes Fixed. Such a price still uses amountMax when it is sent.
                val mappedQualifier = when (qualifier) {
                    "range" -> BaggagePriceInfo.Qualifier.Range
                    "from" -> BaggagePriceInfo.Qualifier.From
                    else -> BaggagePriceInfo.Qualifier.Fixed
                }
                return BaggagePriceInfo(
                    amount = mappedAmount,
                    amountMax = mappedAmountMax,
                    currency = mappedCurrency,
                    qualifier = mappedQualifier,
                )
            }
        }
    }
}
