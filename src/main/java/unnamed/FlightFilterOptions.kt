package unnamed

import kotlinx.serialization.Serializable

/**
 * Null means a filter is not set; false is a real constraint.
 */
@Serializable
class FlightFilterOptions(
    val query: String?,
    val isDirect: Boolean?,
    val hasBaggage: Boolean?,
    val isRefundable: Boolean?,
)
