/*
 * Serializable purchase envelope that maps itself and its two nested DTOs into Delete,
 * Delete.Price and Delete.Trial. All three top-level fields default to null, so any may be absent
 * from the payload, and an absent nested object stays null in the mapped result.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
class PurchaseEnvelopeDto(
    private val productId: String? = null,
    private val priceInfo: IdentifierPairDto? = null,
    private val trialInfo: TimestampedRecordDto? = null,
) : ValueSource3<Delete> {
    override fun provideValue(): Delete = Delete(
        productId = productId,
        priceInfo = priceInfo?.provideValue(),
        trialInfo = trialInfo?.provideValue(),
    )

    /**
     * The timestamp needs ZonedDateTimeSerializer because kotlinx.serialization has no built-in
     * serializer for ZonedDateTime.
     */
    @Serializable
    class TimestampedRecordDto(
        private val name: String,
        @Serializable(with = ZonedDateTimeSerializer::class)
        private val timestamp: ZonedDateTime,
    ) : ValueSource3<Delete.Trial> {
        override fun provideValue(): Delete.Trial = Delete.Trial(
            name = name,
            timestamp = timestamp,
        )
    }

    @Serializable
    class IdentifierPairDto(
        private val code: String,
        private val label: String,
    ) : ValueSource3<Delete.Price> {
        override fun provideValue(): Delete.Price = Delete.Price(
            code = code,
            label = label,
        )
    }
}
