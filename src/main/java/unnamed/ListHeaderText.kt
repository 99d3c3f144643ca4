package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localTypography

/**
 * The header of a section in a list: its text in the section title style and the secondary text
 * colour. Rows place it with [modifier].
 */
@Composable
fun ListHeaderText(
    text: TextSource,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text.stringText(),
        modifier = modifier,
        style = localTypography.sectionTitle,
        color = secondaryTextColor(),
    )
}
