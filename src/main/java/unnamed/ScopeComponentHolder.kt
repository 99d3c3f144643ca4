/*
 * Wraps a nullable ScopeActivity so KoinScopeOwner callers can check it by casting it to
 * AndroidScopeComponent.
 */
package unnamed

import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.ScopeActivity

class ScopeComponentHolder(val scopeActivity: ScopeActivity?) : KoinScopeOwner {

    // Throws if the activity is missing
    override fun checkScopeComponent() {
        scopeActivity as AndroidScopeComponent
    }
}
