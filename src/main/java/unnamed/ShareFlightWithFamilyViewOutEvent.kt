package unnamed

/**
 * Events that the share-with-family screen sends out (ShareFlightWithFamilyVm.onViewEvent).
 */
sealed interface ShareFlightWithFamilyViewOutEvent {
    class ProBannerClick : ShareFlightWithFamilyViewOutEvent

    object OpenProBannerClick : ShareFlightWithFamilyViewOutEvent
    object Close : ShareFlightWithFamilyViewOutEvent
    object Back : ShareFlightWithFamilyViewOutEvent
    object Retry : ShareFlightWithFamilyViewOutEvent
    object ClearHistory : ShareFlightWithFamilyViewOutEvent
    object AddWhatsApp : ShareFlightWithFamilyViewOutEvent
    object OpenWhatsAppInfo : ShareFlightWithFamilyViewOutEvent
    object AddTelegram : ShareFlightWithFamilyViewOutEvent

    /** Adds an earlier contact (the history row's add icon). */
    class Add(val entry: UiItem.HistoryItem.HistoryEntry) : ShareFlightWithFamilyViewOutEvent

    /** Deletes an earlier contact (the history row's delete icon). */
    class DeleteHistoryItem(val item: UiItem.HistoryItem.HistoryEntry) : ShareFlightWithFamilyViewOutEvent

    class DeleteWhatsAppSubscriber(
        val subscriber: UiItem.WhatsAppSubscribersItem.WhatsAppSubscriber,
    ) : ShareFlightWithFamilyViewOutEvent

    class DeleteTelegramSubscriber(
        val subscriber: UiItem.TelegramSubscribersItem.TelegramSubscriber,
    ) : ShareFlightWithFamilyViewOutEvent
}
