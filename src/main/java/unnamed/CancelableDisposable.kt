package unnamed

import androidx.compose.runtime.DisposableEffectResult
import com.mapbox.common.Cancelable
import kotlin.jvm.internal.Ref

// Cancels the held Cancelable when the effect is disposed and clears the reference.
class CancelableDisposable(
    private val cancelableRef: Ref.ObjectRef<Cancelable?>
) : DisposableEffectResult {
    override fun dispose() {
        // Safe call allows dispose before anything was assigned, and clearing afterwards prevents
        // a second cancel on repeated dispose.
        cancelableRef.element?.cancel()
        cancelableRef.element = null
    }
}
