/*
 * Toggles the user's rating on one tip. The stored action must be ToggleRating, or the cast
 * throws.
 */
package unnamed

import ru.obletro.domain.airport.tips.AirportTipInfo

class ToggleRatingLambda(val action: AirportTipsStore.Action) : Function1<AirportTipInfo, AirportTipInfo> {

    override fun invoke(airportTipInfo: AirportTipInfo): AirportTipInfo {
        return airportTipInfo.toggleUserRating((action as AirportTipsStore.Action.ToggleRating).rating)
    }
}
