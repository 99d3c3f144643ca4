package unnamed

import ru.obletro.byair.features.airport_info.sub_features.transport_description.AirportTransportDescriptionRoute

/** The transport description sheet's texts: the route's params, read by its view model. */
class AirportTransportDescriptionStateBuilder(val params: AirportTransportDescriptionRoute.CommonBottomSheetInfoParams)
