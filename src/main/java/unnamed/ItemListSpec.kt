/*
 * Serializable spec that turns each item spec into its value, in order, and passes the count
 * through unchanged.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class ItemListSpec(private val set: List<ItemSpec>, private val count: Int) : ValueSource3 {

    public override fun provideValue(): FlightTravelDocsInfo {
        return FlightTravelDocsInfo(
            items = set.map { it.provideValue() }, count = count
        )
    }
}
