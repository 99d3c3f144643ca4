/*
 * Turns a raw value into one of three events, chosen by kind, and passes it to the callback.
 */
package unnamed

class StringCallbackMapper(
    val callback: (Any?) -> Unit,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Kinds 0 and 1 need a String, and any other kind needs a Result2. A mismatched value
        // throws before the callback runs.
        when (kind) {
            0 -> {
                val v = value as String
                callback(SearchIntent.TextInput(v))
            }
            1 -> {
                val v = value as String
                callback(Intent.SearchQuery(v))
            }
            else -> {
                val v = value as Result2
                callback(FlightStatsEvent.ResultReceived(v))
            }
        }
    }
}
