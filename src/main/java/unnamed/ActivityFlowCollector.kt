/*
 * Collects the given flow in this activity with an ActivityResultCollector. The collector gets the
 * option, the item, the activity, the size and a config chosen by alternate.
 */
package unnamed

import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.Flow

internal suspend fun ComponentActivity.collectActivityFlow(
    alternate: Boolean,
    size: Int,
    flow: Flow<*>,
    option: AtcOptionState,
    item: Any?,
) {
    // Both configs pass size twice; alternate only switches the last two values from 1 and
    // ConfigOption(3) to 2 and ConfigOption(4).
    val config = if (alternate) {
        CollectorConfig(size, size, 2, ConfigOption(4))
    } else {
        CollectorConfig(size, size, 1, ConfigOption(3))
    }
    val context = this
    flow.collect(
        ActivityResultCollector(option, item, context, size, config)
    )
}
