/*
 * Builds a filter from the item state, formatting its type only when one is present, and submits
 * it under the item's name through the retry policy, returning that result.
 */
package unnamed

internal suspend inline fun DelayedCollector.sendRequestSuspend(args: ItemState3): Any? {
    val retryPolicy = this.retryPolicy
    val clientName = args.name
    val clientType = args.type
    var clientPlayId: String? = null

    if (clientType != null) {
        clientPlayId = AlertLevel.format(clientType)
    }

    val filter = 
        FlightFilterOptions(
            clientPlayId,
            args.isPrimary,
            args.isSecondary,
            args.isHidden
        )

    return retryPolicy.submit(clientName, filter)
}
