/*
 * Serves as the body of a Compose disposable effect: it holds the lifecycle owner, observer,
 * holder, shared snack job reference and snack state passed in. Each invocation ignores the given
 * scope and returns a new MessageObserverDisposable built from those five captured values.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import ru.obletro.mad_core_compose.message.MessageObserverDisposable

class MessageObserverEffect(
    val lifecycleOwner: LifecycleOwner,
    val lifecycleObserver: LifecycleObserver,
    val holder: HolderBinder,
    val snackJob: Ref.ObjectRef<Job?>,
    val appSnackState: MutableState<*>
) : Function1<DisposableEffectScope, MessageObserverDisposable> {

    override fun invoke(scope: DisposableEffectScope): MessageObserverDisposable {
        return MessageObserverDisposable(lifecycleOwner, lifecycleObserver, holder, snackJob, appSnackState)
    }
}
