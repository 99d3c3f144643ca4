package unnamed

/**
 * What the travel status picker's content reports: a row's click or the back button.
 */
sealed interface ItemEvent {

    class OnItemClick(val item: TravelStatusListState.TravelStatusItem) : ItemEvent

    data object OnBackClick : ItemEvent
}
