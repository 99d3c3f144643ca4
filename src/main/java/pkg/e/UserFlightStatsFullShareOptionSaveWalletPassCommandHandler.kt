/*
 * Starts the wallet pass save through CoroutineLauncher on the delegate, guarded by its saving
 * flag. Whether or not it launched, it returns EmptyResult2 immediately, without waiting for the
 * save.
 */
package pkg.e

import kotlinx.coroutines.flow.Flow
import pkg.e.UserFlightStatsFullShareOptionStoreCommand.SaveWalletPass
import unnamed.CommandHandler
import unnamed.CoroutineLauncher
import unnamed.EmptyResult2
import unnamed.HttpLogger
import unnamed.MultiTaskCoroutine
import unnamed.WalletPassDelegate

class UserFlightStatsFullShareOptionSaveWalletPassCommandHandler(
    private val saveWalletPassDelegate: HttpLogger
) : CommandHandler<SaveWalletPass>(SaveWalletPass::class) {

    override suspend fun doWork(params: SaveWalletPass): Flow<UserFlightStatsFullShareOptionStoreAction> =
        (saveWalletPassDelegate as WalletPassDelegate).run {
            // Starts the save job only once; later requests are ignored while the flag is set.
            if (!saving) {
                // The flag is set before launching so that a repeat call skips the launch; nothing
                // here clears it.
                saving = true
                CoroutineLauncher.launch(this, null, null, MultiTaskCoroutine(14, null, this), 3)
            }
            EmptyResult2
        }
}
