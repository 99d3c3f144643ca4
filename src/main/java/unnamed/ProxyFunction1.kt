/*
 * Id 0 returns the receiver State's IntOffset value. Any other id passes a Selected event holding
 * the String argument to the receiver callback.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset

class ProxyFunction1(
    private val `receiver`: Any,
    private val id: Int
) : Function1<Any, Any> {
  public override fun invoke(arg: Any): Any = when (id) {
    0 -> (this.`receiver` as State<IntOffset>).value
    else -> {
      val callback = this.`receiver` as Function1<AirlineSuggestionEvent,
          kotlin.Unit>
      val text = arg as String
      callback.invoke(AirlineSuggestionEvent.Selected(text))
    }
  }
}
