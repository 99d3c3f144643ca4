package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.getLocalTypography

/** A block of text in the list's text colour (the invite-friends list's Annotated row). */
@Composable
fun AnnotatedRowText(text: TextSource, modifier: Modifier = Modifier) {
    Text(
        text = text.stringText(),
        modifier = modifier,
        color = ListTextColor.current(),
        style = getLocalTypography().rowLabel,
    )
}
