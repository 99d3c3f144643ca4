/*
 * Interface exposing a Flow through getScope and an invoke taking a continuation step.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ScopeProvider {
    Flow getScope();

    Object invoke(CoroutineStep completion, Object argument);
}
