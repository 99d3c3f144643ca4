package ru.obletro.byair.features.flight_details.sub_features.share_flight

/**
 * The share screen's actions that reach its store: the Instagram alert's confirmation and the text
 * page's button.
 */
sealed interface ShareFlightVmActionKind {
    class ShareToInstagram : ShareFlightVmActionKind
    class ShareTextClicked : ShareFlightVmActionKind
}
