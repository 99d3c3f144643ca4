package unnamed

import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute.AddFlightNoteParams

/**
 * Holds the route's params the add-note state starts from.
 */
class AddFlightNoteStateBuilder(val params: AddFlightNoteParams)
