package unnamed

import ru.obletro.domain.flights.FlightSubscribersInfo
import ru.obletro.domain.user.UserInfo

/**
 * What the share-with-family store takes: the answers of the screens it opens, the view's taps
 * (UiEvent) and its command handlers' results (Result). Not sealed: the view model's first event,
 * ShareFlightWithFamilyAction, reaches the store too, and the reducer has no branch for it.
 */
interface ShareFlightWithFamilyEvent {

    class RemoveConfirmed : ShareFlightWithFamilyEvent

    class RemoveRetry : ShareFlightWithFamilyEvent

    /** A WhatsApp number from the add-subscriber screen: the number, its dial code and country. */
    class AddSubscriber(val number: String, val code: String, val countryIso: String) : ShareFlightWithFamilyEvent

    sealed interface UiEvent : ShareFlightWithFamilyEvent {
        class ItemClicked(val item: UiItem.HistoryItem.HistoryEntry) : UiEvent
        class HistoryItemClicked(val item: UiItem.HistoryItem.HistoryEntry) : UiEvent
        class LinkCopied : UiEvent
        class ProDialogDismissed : UiEvent
        class RemoveTelegramRequested(val id: Int) : UiEvent
        class RemoveWhatsAppRequested(val id: Int) : UiEvent
        class ShareLinkRequested : UiEvent
        class BannerClicked : UiEvent
        class Dismiss : UiEvent
        class Back : UiEvent
    }

    sealed interface Result : ShareFlightWithFamilyEvent {
        class RemoveHistory(val historyId: Int, val result: RequestResult<Unit>) : Result
        class RemoveSubscriber(val result: RequestResult<Unit>) : Result
        class LoadSubscribers(val result: RequestResult<FlightSubscribersInfo>) : Result
        class RemoveTelegram(val id: Int, val result: RequestResult<FlightSubscribersInfo>) : Result
        class LinkLoaded(val banner: Notice?, val user: RequestResult<UserInfo>) : Result
        class ShareLinkLoaded(val result: RequestResult<String?>) : Result
        class BannerLoaded(val result: RequestResult<FlightSubscribersInfo>) : Result
    }
}
