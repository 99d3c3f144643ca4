package unnamed

/**
 * Suspending action that sends `false` through the owner's event channel.
 */
internal fun flowCollectSuspendLambda(owner: FlowScreenModel): suspend () -> Unit = {
    sendFlag(owner.events.channel, false)
}
