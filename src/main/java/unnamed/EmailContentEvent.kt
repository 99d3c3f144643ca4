package unnamed

/** What the sign-up with e-mail sheet sends to its view model. */
sealed interface EmailContentEvent {

    data object OnBottomSheetDismiss : EmailContentEvent

    /** The sheet's button: sends the link while the address is entered, opens the mail app after. */
    data object OnButtonClick : EmailContentEvent

    /** The hint under the button (the terms). */
    data object OnBlockClick : EmailContentEvent

    data class OnInputChange(val text: String) : EmailContentEvent

    data object OnInputClear : EmailContentEvent
}
