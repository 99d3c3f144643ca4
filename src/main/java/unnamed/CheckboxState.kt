package unnamed

import androidx.compose.runtime.Immutable
import ru.obletro.uikit.TextSource

/** Whether a checkbox is ticked, and the word that it stands beside, where it has one (a reminder's). */
@Immutable
data class CheckboxState @JvmOverloads constructor(val isChecked: Boolean, val text: TextSource? = null)
