package unnamed

/**
 * The auto e-mail import screen's view actions as the reducer's events: the connect button
 * completes, the link's retry opens the privacy terms, the pro banner's cancel closes to the paywall,
 * an e-mail's import row selects it for removal, its purpose chip (an error code's slot, the e-mail's
 * id) asks for the purposes, start asks for help.
 */
class AutoImportEventMapper {
    fun mapFlipped(action: UserEmailImportAction): AutoImportEvent = when (action) {
        is UserEmailImportAction.Complete -> AutoImportEvent.UiEvent.ConnectEmailClicked()
        is UserEmailImportAction.Retry -> AutoImportEvent.UiEvent.PrivacyClicked()
        is UserEmailImportAction.Cancel -> AutoImportEvent.UiEvent.CloseClicked()
        is UserEmailImportAction.Dismiss -> AutoImportEvent.UiEvent.BackClicked()
        is UserEmailImportAction.Start -> AutoImportEvent.UiEvent.HelpClicked()
        is UserEmailImportAction.ImportSelected -> AutoImportEvent.UiEvent.EmailSelected(action.emailId)
        is UserEmailImportAction.Error -> AutoImportEvent.UiEvent.PurposeOptionsRequested(action.errorCode)
        is UserEmailImportAction.PurposeSelected -> AutoImportEvent.UiEvent.PurposeChanged(action.emailId, action.purpose)
    }
}
