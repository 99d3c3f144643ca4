package unnamed

/** Turns the import flights screen's events into its store's events. */
class ImportFlightsMainEventMapper {

    fun map(event: ImportFlightsMainViewOutEvent): ImportFlightsMainInEvent = when (event) {
        is ImportMainViewEvent.Back -> ImportFlightsMainInEvent.Back
        is ImportMainViewEvent.ItemClick -> ImportFlightsMainInEvent.ItemClick(event.index)
    }
}
