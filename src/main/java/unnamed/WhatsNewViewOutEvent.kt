package unnamed

/**
 * What the what's-new sheet reports: its button, or accepting it by closing the sheet.
 */
sealed interface WhatsNewViewOutEvent {

    data object ButtonClick : WhatsNewViewOutEvent

    data object AcceptClick : WhatsNewViewOutEvent
}
