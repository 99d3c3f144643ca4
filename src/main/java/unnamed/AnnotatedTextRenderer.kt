package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography

/**
 * Draws a list row's annotated text in the theme's body style.
 */
object AnnotatedTextRenderer {

    @Composable
    fun render(annotatedText: AnnotatedString, modifier: Modifier) {
        Text(annotatedText, modifier = modifier, style = localTypography.body, color = localColors.text.primary)
    }
}
