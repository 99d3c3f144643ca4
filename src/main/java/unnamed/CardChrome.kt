package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The stats share card's animated chrome (rememberCardChrome): its background, overlay and content
 * colours and the spacing and offset of its parts. CardChrome.java is another version's (shadow and
 * border colours), which stays out.
 */
class CardChrome(
    val backgroundColor: Color,
    val overlayColor: Color,
    val contentColor: Color,
    val spacing: Dp,
    val offset: Dp,
)
