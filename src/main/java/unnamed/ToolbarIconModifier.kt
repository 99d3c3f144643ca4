package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.getLocalDimens

/** The padding around a toolbar action icon, inside its circular click area (as the toolbar's back icon has it). */
@Composable
fun Modifier.toolbarIcon(): Modifier = padding(getLocalDimens().iconPadding)

/** The background of a tab screen. */
val mainBackgroundColor: Color
    @Composable @ReadOnlyComposable get() = backgroundColor()

/** The colour of a list's section titles. */
val titleTextColor: Color
    @Composable @ReadOnlyComposable get() = primaryTextColor()
