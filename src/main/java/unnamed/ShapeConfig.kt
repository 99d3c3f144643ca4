/*
 * Serializable config whose provideValue builds a UserFlightFullStats2. A missing limit becomes 0,
 * a missing notice becomes a constant 0, and a null active or remaining stays null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class ShapeConfig public constructor(
    private val validity: Int,
    private val limit: Int?,
    private val notice: StyleSource?,
    private val active: FlightStatsSummary?,
    private val remaining: FlightStatsSummary?
) : ValueSource3 {

    public override fun provideValue(): UserFlightFullStats2 {
        val valueOrNull = limit ?: 0
        val metaOrNull = if (notice != null) notice.provideValue() else StyleSpec.Value.Constant(0)
        return UserFlightFullStats2(
            validity,
            valueOrNull,
            metaOrNull,
            active?.provideValue(),
            remaining?.provideValue()
        )
    }
}
