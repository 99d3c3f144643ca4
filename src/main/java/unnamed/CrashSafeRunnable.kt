/*
 * Runnable that calls owner.refresh() unless ObjectCrashGuard already marks TipsOwner as crashing.
 * Any Throwable from the refresh is caught and passed to the guard, keyed by TipsOwner.
 */
package unnamed

class CrashSafeRunnable(
    private val owner: TipsOwner
) : Runnable {
    override fun run() {
        if (ObjectCrashGuard.isObjectCrashing(TipsOwner::class.java)) return
        try {
            owner.refresh()
        } catch (th: Throwable) {
            ObjectCrashGuard.handleThrowable(th, TipsOwner::class.java)
        }
    }

}
