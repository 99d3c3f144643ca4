/*
 * Hands a ListItemUpdater for position idx to AppExecutor's non-UI thread, and leaves the string
 * argument unused.
 */
package unnamed

class RunOnUiThreadAction(private val items: List<Map<String, Any>>) : (String, Int) -> Unit {

    override fun invoke(_value: String, idx: Int) {
        AppExecutor.runOnNonUiThread(
            ListItemUpdater(
               0,
               idx,
               items
            )
        )
    }

}
