package unnamed;

/**
 * Supplies a scope and a step that can be invoked.
 */
public interface ScopeProvider {
    Flow2 getScope();

    Object invoke(CoroutineStep completion, Object argument);
}
