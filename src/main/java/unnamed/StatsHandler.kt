/*
 * Builds a purchase session for a PackageMarker: the flow launches the purchase, then polls until
 * a purchase shows up or the attempts run out. Any other marker type fails the cast.
 */
package unnamed

class StatsHandler(private val logger: DebugLogger, private val purchaseSource: DelegatingCollector4, private val pollInterval: EntitlementFetcher): SessionFactory5 {
    override fun createSession(marker: Marker49): Flow3 {
        val packageMarker = marker as PackageMarker
        return Flow3 {
            purchaseSource.launchPurchase(packageMarker)
            awaitPurchases()
        }
    }

    /**
     * Ждем покупку от пользователя.
     */
    suspend fun awaitPurchases(): SuccessResult {
        logger.i( "startMonitoringPaymentResult")
        // Polls at most 20 times: each miss raises the count and waits 3000 ms while it is under
        // 20, so the 20th miss returns false after 19 waits, about 57 seconds plus fetch time.
        var attemptCount = 0

        var purchasesFlow = pollInterval.fetchPurchases(true)
        while (true) {
            // A fetch with no value counts as no purchase.
            val hasPurchases = purchasesFlow.getOrDefault(false)

            logger.i( "startMonitoringPaymentResult. hasPurchases=$hasPurchases, attempts=$attemptCount")
            if(hasPurchases){
                return SuccessResult(true)
            }

            attemptCount++

            if(attemptCount < 20){
                delayCoroutine(3000)
            }

            if(attemptCount >= 20){
                return SuccessResult(false)
            }


            purchasesFlow = pollInterval.fetchPurchases(true)
        }

    }


}
