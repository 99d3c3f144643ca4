package unnamed

/**
 * Whether the stats card can be added to Google Wallet (the full stats share's wallet check). Google
 * Pay's client (play-services-pay) is not served by the registry, so there is no wallet to ask here:
 * the card is never offered for the wallet.
 */
class CheckGoogleWalletAvailableUseCase {

    suspend fun execute(): Boolean = false
}
