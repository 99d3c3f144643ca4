package unnamed

import androidx.compose.material3.a
import androidx.compose.runtime.MutableState

// Two callbacks sharing one class; mode 0 forwards the end date, any other mode handles text input.
class DateRangeInputLambda(
    private val mode: Int,
    private val captured: Any?,
    private val function: Function<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // The captured value goes first and the incoming value second, so the argument order
            // here is fixed.
            0 -> a(function as (Long?, Long?) -> Unit, captured as Long?, value as Long?)
            else -> {
                val onEvent = function as (Any?) -> Any?
                val textState = captured as MutableState<String>
                val text = value as String
                // The text state is updated before the event is sent, so handlers of TextChanged
                // already see the new text.
                textState.value = text
                onEvent(ScreenEvent.TextChanged(text))
                Unit
            }
        }
    }
}
