package unnamed

/**
 * The what's-new store's events: the sheet's button and its dismissal (accepting it), and what the
 * store's command handlers hand back (WhatsNewStoreEffect).
 */
sealed interface WhatsNewEvent {

    data object ButtonClick : WhatsNewEvent

    data object AcceptClick : WhatsNewEvent
}
