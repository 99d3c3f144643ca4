/*
 * Returns the given modifier, made clickable with a UrlClickAction holding the callback and url
 * when onImageClick is set, or unchanged when it is null.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import com.halilibo.richtext.markdown.a

class ClickableImageModifier(
    val onImageClick: ((String) -> Unit)?,
    val modifier: Modifier,
    val url: String,
) : Function0<Modifier> {
    override fun invoke(): Modifier {
        // Reads the markdown image constant; the value is not used.
        a
        return if (onImageClick != null) {
            modifier.clickable(
                onClick = UrlClickAction(onImageClick, url),
            )
        } else {
            modifier
        }
    }
}
