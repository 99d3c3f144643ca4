package unnamed

/**
 * What the share-with-family store asks of its view model (ShareFlightWithFamilyVm.handleEffect).
 * Not sealed: ShowConfirmRemove (the reducer's answer to ProDialogDismissed, which no view event
 * sends) has no branch there.
 */
interface ShareFlightWithFamilyEffect {

    class Close : ShareFlightWithFamilyEffect

    class OpenLink(val url: String) : ShareFlightWithFamilyEffect

    class ShowAddWhatsAppNumber : ShareFlightWithFamilyEffect

    /** An error, shown through the view model's errorMessage. */
    class ShowMessage(val message: Throwable) : ShareFlightWithFamilyEffect

    class ShowPaywall : ShareFlightWithFamilyEffect

    class ShowRemoveConfirmation(val requestKey: String) : ShareFlightWithFamilyEffect

    class ShowConfirmRemove : ShareFlightWithFamilyEffect
}
