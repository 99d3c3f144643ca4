/*
 * Adapts an import-action callback into a no-argument function that sends a Complete action.
 */
package ru.obletro.byair.features.import_flights.auto_email.content

import unnamed.UserEmailImportAction

class AutoEmailRetryHandler(val action: (UserEmailImportAction) -> Unit) : () -> Unit {
    override fun invoke() {
        action(UserEmailImportAction.Complete())
    }
}
