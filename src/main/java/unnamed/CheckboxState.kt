package unnamed

import androidx.compose.runtime.Immutable

/** Whether a checkbox is ticked. */
@Immutable
data class CheckboxState(val isChecked: Boolean)
