/*
 * Defines the commands the paywall store can issue, each a plain class carrying its own
 * parameters, so that each handler is matched to one command by class.
 */
package ru.obletro.byair.features.paywall.store.commands

import ru.obletro.domain.subscriptions.AvailablePackageInfoV2
import java.time.ZonedDateTime

interface PaywallV3StoreCommand {

    class LoadPrices(val referralCode: String?) : PaywallV3StoreCommand

    class StartPaymentFlow(
        val selectedPackage: AvailablePackageInfoV2,
        val alternative: Boolean,
    ) : PaywallV3StoreCommand

    class StartAffiliateTimer(val endDate: ZonedDateTime) : PaywallV3StoreCommand

    class UpdatePaywallShownTimes : PaywallV3StoreCommand

    class ExitWithDelay(val delayMs: Long) : PaywallV3StoreCommand
}
