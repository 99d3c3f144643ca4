/*
 * Supplies a cache-draw callback whose content drawing is handed to ContentDrawAction(0).
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

internal class CacheDrawWithContent : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(p1: CacheDrawScope): DrawResult =
        p1.onDrawWithContent(ContentDrawAction(0))
}
