/*
 * Adapts an import-action callback into a no-argument function that sends a Retry action.
 */
package ru.obletro.byair.features.import_flights.auto_email.content

import unnamed.UserEmailImportAction

class AutoEmailActionHandler(val action: (UserEmailImportAction) -> Unit) : () -> Unit {
    override fun invoke() {
        action(UserEmailImportAction.Retry())
    }
}
