/*
 * Immutable view state for a layover screen: toolbar, badge, title, risk type, relax index,
 * explanation texts, layover time and three IATA strings.
 */
package unnamed

data class UserTripLayoverStatusViewState(
    val toolbar: Toolbar2,
    val badge: TripBadge,
    val title: StringResource,
    val riskType: RiskType,
    val relaxIndex: Float,
    val explanationText: String,
    val explanationTextTime: String,
    val layoverTime: String,
    val startIata: String,
    val layoverIata: String,
    val endIata: String
) : ViewStateBase
