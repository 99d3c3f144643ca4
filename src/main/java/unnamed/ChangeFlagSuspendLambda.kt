/*
 * Suspend function object that, when invoked, publishes its stored enabled flag through the owner.
 */
package unnamed

class ChangeFlagSuspendLambda(
    val owner: UserTableSync, val enabled: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.publishFlag(enabled)
    }
}
