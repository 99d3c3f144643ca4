/*
 * Wraps an Android Context so it can be passed around as a single holder object.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AppContextHolder(
    val context: Context
)
