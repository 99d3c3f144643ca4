package unnamed

import androidx.compose.material3.B
import ru.obletro.common_ui.DelayStatus

/**
 * When kind is 0, the input is cast to OnTime and its value is returned. Any other kind wraps an
 * Int in B. A mismatched input type throws ClassCastException.
 */
public final class MappingFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: kotlin.Any?): kotlin.Any? {
        // The kind chosen at construction selects which mapping is applied
        when (kind) {
            0 -> {
                return (it as DelayStatus.OnTime).value
            }
            else -> {
                return B(it as Int)
            }
        }
    }

}
