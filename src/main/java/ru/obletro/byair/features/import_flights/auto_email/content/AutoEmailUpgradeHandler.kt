/*
 * Adapts an import-action callback into a no-argument function that sends a Cancel action.
 */
package ru.obletro.byair.features.import_flights.auto_email.content

import unnamed.UserEmailImportAction

class AutoEmailUpgradeHandler(val action: (UserEmailImportAction) -> Unit) : () -> Unit {
    override fun invoke() {
        action(UserEmailImportAction.Cancel())
    }
}
