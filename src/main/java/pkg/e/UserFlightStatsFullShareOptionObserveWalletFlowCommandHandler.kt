/*
 * Turns the delegate's wallet pass state into a stream of WalletPassStateChanged actions. The
 * delegate is injected as HttpLogger and cast to WalletPassDelegate, which throws
 * ClassCastException for any other implementation.
 */
package pkg.e

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import pkg.e.UserFlightStatsFullShareOptionStoreCommand.ObserveWalletFlow
import unnamed.CommandHandler
import unnamed.CoroutineLauncher
import unnamed.HttpLogger
import unnamed.WalletPassDelegate
import unnamed.WalletPassStateChanged

class UserFlightStatsFullShareOptionObserveWalletFlowCommandHandler(
    private val saveWalletPassDelegate: HttpLogger
) : CommandHandler<ObserveWalletFlow>(ObserveWalletFlow::class) {

    /**
     * onCompletion runs whether collection ends normally, fails or is cancelled, so the reset
     * happens in each case.
     */
    override suspend fun doWork(params: ObserveWalletFlow): Flow<UserFlightStatsFullShareOptionStoreAction> {
        return (saveWalletPassDelegate as WalletPassDelegate)
            .walletPassState
            .asFlow()
            .map { walletPassState -> WalletPassStateChanged(walletPassState) }
            // Cancels the delegate once the observed flow completes.
            .onCompletion { CoroutineLauncher.reset(saveWalletPassDelegate as WalletPassDelegate, null) }
    }
}
