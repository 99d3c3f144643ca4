/*
 * Closed set of actions for the e-mail import flow. Only Error, ImportSelected and PurposeSelected
 * carry data; the other five are plain marker classes.
 */
package unnamed

import ru.obletro.domain.user.UserEmailImportStatusInfo

sealed interface UserEmailImportAction {
    class Complete : UserEmailImportAction

    class Error(
        val errorCode: Int,
    ) : UserEmailImportAction

    class Dismiss : UserEmailImportAction

    class ImportSelected(
        val emailId: Int,
    ) : UserEmailImportAction

    class PurposeSelected(
        val emailId: Int,
        val purpose: UserEmailImportStatusInfo.EmailPurpose,
    ) : UserEmailImportAction

    class Cancel : UserEmailImportAction

    class Retry : UserEmailImportAction

    class Start : UserEmailImportAction
}
