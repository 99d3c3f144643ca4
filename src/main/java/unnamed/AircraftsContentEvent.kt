package unnamed

/**
 * What the flight stats aircrafts screen's content sends: the toolbar's back, a tapped aircraft
 * (a model or a tail number, by id), a year picked (FilterChangeEvent carries the year as id and
 * whether it is the all-years option, which wins over the id), and Init, which loads the stats.
 */
sealed interface AircraftsContentEvent {
    object BackClickEvent : AircraftsContentEvent
    class AircraftClickEvent(val id: Long) : AircraftsContentEvent
    class FilterChangeEvent(val id: Int, val isAll: Boolean) : AircraftsContentEvent
    object Init : AircraftsContentEvent
}
