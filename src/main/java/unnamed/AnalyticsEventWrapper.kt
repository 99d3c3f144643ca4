/*
 * Pairs a request key with an analytics type, which is Firebase by default.
 */
package unnamed

data class AnalyticsEventWrapper(
    val event: RequestKey,
    val type : Analytics
) {
    constructor(event: RequestKey): this(event, Analytics.Firebase)
}
