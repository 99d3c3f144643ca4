package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.toolbar.ghostAppToolbarColors

/** The media viewer's pager dots: a mid grey that reads on light and dark backgrounds. */
val IndicatorColor = Color(0xFF8E8E93)

/** The tint of the icons on a ghost toolbar: its text colour. */
@Composable
fun toolbarIconColor(): Color = ghostAppToolbarColors().textColor

/** A toolbar icon button: the touch padding around a 21 dp image, as the back icon has it. */
fun Modifier.clipImage(): Modifier = padding(8.dp).size(21.dp)
