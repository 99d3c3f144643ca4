/*
 * Defines the closed set of actions an airport search screen can dispatch. Input and selection
 * actions are grouped under AirportClickAction, loading and result actions under LoadAction, and
 * LocationUpdate stands alone. The root is sealed, so a when over it can be exhaustive.
 */
package unnamed

import android.location.Location
import ru.obletro.domain.airport.AirportBriefInfo

public sealed interface AirportScreenAction {
    interface AirportClickAction : AirportScreenAction {
    public class AirportSelected(public val airport: SearchListItem.Airport) : AirportClickAction
    /**
     * These are plain classes, not data classes, so two ClearSelection or QueryCleared instances
     * are equal only when they are the same object.
     */
    public class ClearSelection : AirportClickAction
    public class AirportIdSelected(public val airportId: Long) : AirportClickAction
    public class QueryChanged(public val query: String) : AirportClickAction
    public class QueryCleared : AirportClickAction
}
    interface LoadAction : AirportScreenAction {
    public class AirportByIdLoad(public val airportId: Long) : LoadAction
    public class AirportRefresh(public val airportId: Long) : LoadAction
    public class AirportListResult(public val result: RequestResult<ResponseData<List<AirportBriefInfo>>>) : LoadAction
    /**
     * This wraps the same result type as AirportListResult, so handlers tell success from failure
     * by the action class, not by the payload.
     */
    public class AirportListFailure(public val result: RequestResult<ResponseData<List<AirportBriefInfo>>>) : LoadAction
    public class AirportListEmpty : LoadAction
    public class AirportStateUpdate(public val state: SearchState) : LoadAction
    public class AirportResultWithTime(public val result: RequestResult<Unit>, public val time: Long) : LoadAction
    public class AirportTimeout(public val time: Long) : LoadAction
}
    public class LocationUpdate(public val location: Location?) : AirportScreenAction
}
