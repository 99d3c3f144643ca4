/*
 * Wraps a suspend pointer-input lambda as a PointerInputEventHandler, running it on the receiving
 * PointerInputScope and exposing it as the function delegate.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class FunctionDelegateHandler(
    val handler: suspend PointerInputScope.() -> Unit
) : PointerInputEventHandler, FunctionDelegateHolder {

    /**
     * Equality and hashCode use only the wrapped lambda, so two handlers around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PointerInputEventHandler && other is FunctionDelegateHolder) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return handler
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override suspend fun PointerInputScope.invoke() {
        return handler(this)
    }
}
