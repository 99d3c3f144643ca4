package unnamed

import ru.obletro.domain.user.UserFullInfo.TravelStatus

/** What the profile's travel status badge shows: the user's own label, if any, and the status. */
data class TravelStatusBadgeData(
    val label: String?,
    val status: TravelStatus,
)
