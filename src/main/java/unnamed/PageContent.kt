/*
 * Holds one page rendered as a bitmap together with its accessibility description.
 */
package unnamed

import android.graphics.Bitmap

data class PageContent(
    val bitmap: Bitmap,
    val contentDescription: String,
) : PageContentBase
