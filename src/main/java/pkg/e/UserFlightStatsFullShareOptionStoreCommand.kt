/*
 * Commands for the share option store: save the wallet pass, or observe its state.
 */
package pkg.e

sealed interface UserFlightStatsFullShareOptionStoreCommand {
    class SaveWalletPass : UserFlightStatsFullShareOptionStoreCommand

    class ObserveWalletFlow : UserFlightStatsFullShareOptionStoreCommand
}
