/*
 * Forwards saveState to the holder and exposes that bound method reference. Two adapters built
 * over equal holders therefore compare equal and hash alike.
 */
package unnamed

import android.os.Bundle

internal class SavedStateBundleAdapter(
    private val stateHolder: ScopeHandle,
) : SavedStateProvider, FunctionReference {
    override fun saveState(): Bundle {
        return stateHolder.saveState()
    }

    override val functionDelegate: Function<*>
        get() = stateHolder::saveState

    override fun equals(other: Any?): Boolean {
        return if (other !is SavedStateProvider || other !is FunctionReference) {
            false
        } else {
            functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
