package unnamed

import ru.obletro.uikit.TextSource

/** The e-mail import screen's toolbar title; ToolbarState is the title's model. */
typealias TextModel = ToolbarState

/**
 * The e-mail import screen: its title while the forwarding address loads, then the address to
 * forward flight e-mails to, with the free imports left or, when none are left, the pro banner.
 */
sealed interface ImportFlightsViaEmailState : ViewState {

    val toolbar: ToolbarState

    class Initial(override val toolbar: ToolbarState) : ImportFlightsViaEmailState

    class Content(
        override val toolbar: ToolbarState,
        val proBanner: Notice?,
        val warningBanner: TextSource?,
        val neutralBanner: TextSource?,
        val email: String,
        val emailAddress: TextSource,
        val hint: TextSource,
    ) : ImportFlightsViaEmailState
}

/** What the e-mail import store takes: its start, the screen's taps and the loaded address. */
sealed interface ImportFlightsViaEmailEvent

class ImportFlightsViaEmailInitEvent : ImportFlightsViaEmailEvent

/** The forwarding address as loaded, and whether the user subscribes. */
class ImportFlightsViaEmailDataLoaded(
    val forwardStatus: RequestResult<Wrapper<ru.obletro.domain.user.UserEmailForwardStatusInfo>>,
    val isSubscriber: Boolean,
) : ImportFlightsViaEmailEvent

/** The screen's taps. */
sealed interface ImportFlightsViaEmailViewEvent : ImportFlightsViaEmailEvent {
    object Back : ImportFlightsViaEmailViewEvent
    object ProBannerClick : ImportFlightsViaEmailViewEvent
    object CopyEmail : ImportFlightsViaEmailViewEvent
    object AddToContacts : ImportFlightsViaEmailViewEvent
}

/** The view model's name for the screen's taps. */
typealias ImportFlightsViaEmailViewOutEvent = ImportFlightsViaEmailViewEvent

/** The screen's taps are the store's events as they are. */
class ImportFlightsViaEmailViewEventMapper {
    fun map(event: ImportFlightsViaEmailViewOutEvent): ImportFlightsViaEmailEvent = event
}

/** What the e-mail import store asks its view model to do. */
sealed interface ImportFlightsViaEmailEffect {
    /** Back. */
    object MotionFlag : ImportFlightsViaEmailEffect
    object OpenPaywall : ImportFlightsViaEmailEffect
    class ShowMessage(val message: String) : ImportFlightsViaEmailEffect
}
