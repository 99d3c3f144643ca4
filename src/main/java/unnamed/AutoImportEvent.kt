package unnamed

import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import ru.obletro.domain.user.UserInfo
import ru.obletro.byair.features.common_options.CommonOptionsRoute

/** What AutoImportEmailsReducer handles: the screen's clicks, the dialogs' results and the data. */
sealed interface AutoImportEvent {
    sealed interface UiEvent : AutoImportEvent {
        class SignInClicked : UiEvent
        class PrivacyClicked : UiEvent
        class EmailSelected(val emailId: Int) : UiEvent
        class ConnectEmailClicked : UiEvent
        class HelpClicked : UiEvent
        class CloseClicked : UiEvent
        class BackClicked : UiEvent
        class PurposeOptionsRequested(val emailId: Int) : UiEvent
        class PurposeChanged(val emailId: Int, val purpose: UserEmailImportStatusInfo.EmailPurpose) : UiEvent
    }

    class ProviderSelected(val id: String) : AutoImportEvent

    sealed interface DataEvent : AutoImportEvent {
        /** The stored user, the import status and the auto scan pro banner (SubscribeToData). */
        class UserLoaded(
            val userResult: RequestResult<UserInfo>,
            val status: RequestResult<Wrapper<UserEmailsListImportStatusInfo>>,
            val pendingNotice: Notice?,
        ) : DataEvent

        /** The Outlook sign-in's result (SignInWithOutlook). */
        class EmailsUpdated(val result: RequestResult<UserEmailsListImportStatusInfo?>) : DataEvent

        /** An e-mail's removal's result. */
        class EmailsRefreshed(val result: RequestResult<UserEmailsListImportStatusInfo>) : DataEvent

        class PurposeUpdated(
            val emailId: Int,
            val purpose: UserEmailImportStatusInfo.EmailPurpose,
            val result: RequestResult<Unit>,
        ) : DataEvent
    }

    class EmailRemoveConfirmed : AutoImportEvent

    /** The Outlook sign-in's code, back from the browser under the Outlook request key. */
    class EmailDeleteRequested(val emailId: String) : AutoImportEvent
}

/** The name the data command handler gives its event. */
typealias EmailImportSnapshot = AutoImportEvent.DataEvent.UserLoaded

/** The name the Outlook sign-in command handler gives its event. */
typealias SignInWithOutlookFinished = AutoImportEvent.DataEvent.EmailsUpdated

/** The commands of AutoImportEmailsReducer besides the data and Outlook ones (AutoImportFlightsViaEmailStoreCommand). */
sealed interface AutoImportEffect {
    class ShowSignInEffect : AutoImportEffect
    class PurposeEffect(val emailId: Int, val purpose: UserEmailImportStatusInfo.EmailPurpose) : AutoImportEffect
    class RemoveEffect(val emailId: Int) : AutoImportEffect
}

/** What AutoImportEmailsReducer asks AutoImportFlightsViaEmailVm to do: dialogs, routes and messages. */
sealed interface AutoImportAction {
    class BackAction : AutoImportAction
    class CloseAction : AutoImportAction
    class ShowProvidersAction(val options: List<CommonOptionsRoute.Option>) : AutoImportAction
    class OpenGmailAction : AutoImportAction
    class OpenOutlookAction : AutoImportAction
    class OpenPrivacyAction : AutoImportAction
    class ShowErrorAction(val error: Throwable) : AutoImportAction
    class ShowPurposesAction(val emailId: Int, val options: List<CommonOptionsRoute.Option>) : AutoImportAction
    class HelpAction : AutoImportAction
    class RemoveEmailAction : AutoImportAction
}
