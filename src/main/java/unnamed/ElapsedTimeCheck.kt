/*
 * Reports whether the given number of seconds has passed since the stored timeout timestamp.
 */
package unnamed

import java.util.concurrent.TimeUnit

class ElapsedTimeCheck(
    private val timeoutManager: PaywallTimeoutProvider
) {
    suspend fun execute(paywallTimeoutSeconds: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - timeoutManager.readTimeoutMillis()
        val thresholdMillis = TimeUnit.SECONDS.toMillis(paywallTimeoutSeconds.toLong())
        // Example: 30 seconds gives 30000 ms, so exactly 30000 elapsed returns true.
        return elapsedTime >= thresholdMillis
    }
}
