package unnamed

/**
 * Maps what the what's-new sheet reports to the store's events.
 */
class WhatsNewEvents {

    fun map(event: WhatsNewViewOutEvent): WhatsNewEvent = when (event) {
        WhatsNewViewOutEvent.ButtonClick -> WhatsNewEvent.ButtonClick
        WhatsNewViewOutEvent.AcceptClick -> WhatsNewEvent.AcceptClick
    }
}
