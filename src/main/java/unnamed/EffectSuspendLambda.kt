/*
 * Casts the owner's current state to EffectState, then suspends while EffectRunner settles its
 * target by amount.
 */
package unnamed

suspend fun EffectOwner.runEffect(amount: Float) {
    val state = this.currentState as EffectState
    EffectRunner.settle(
        state.target,
        amount,
        state.spec,
        state.behavior,
    )
}
