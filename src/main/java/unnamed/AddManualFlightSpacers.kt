package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.getLocalDimens

/** The gap between two fields of a manual flight form row. */
object DividerSpacer {
    @Composable
    fun emit(modifier: Modifier) {
        Spacer(modifier.height(getLocalDimens().dividerSpacing))
    }
}

/** The gap under a manual flight form section's title. */
object HeaderSpacer {
    @Composable
    fun emit(modifier: Modifier) {
        Spacer(modifier.height(getLocalDimens().headerSpacing))
    }
}

/** The gap between two fields side by side in a manual flight form row. */
object RowGapSpacer {
    @Composable
    fun emit(modifier: Modifier) {
        Spacer(modifier.width(getLocalDimens().gap))
    }
}

/** The gap above a date and time row's delay text. */
object StatusSpacer {
    @Composable
    fun emit(modifier: Modifier) {
        Spacer(modifier.height(getLocalDimens().extraSmall))
    }
}
