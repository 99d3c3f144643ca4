/*
 * Picks an action by kind: 0 registers a scope module built by ScopeModuleFunction(0) in the given
 * registry, 1 only casts its argument to LifecycleOwner, and others construct C from a Float
 * keyframes config.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.C
import androidx.lifecycle.LifecycleOwner

class SwitchFunction12(private val kind: Int) :
    (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                ScopeRegistry.registerScope(p1 as InstanceRegistry, ScopeModuleFunction(0))
                Unit
            }

            1 -> {
                p1 as LifecycleOwner
                Unit
            }

            else ->
                C(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
        }
    }
}
