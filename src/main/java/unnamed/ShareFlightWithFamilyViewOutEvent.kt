package unnamed

/**
 * Events that the share-with-family screen sends out.
 */
sealed interface ShareFlightWithFamilyViewOutEvent {
    class ProBannerClick : ShareFlightWithFamilyViewOutEvent
}
