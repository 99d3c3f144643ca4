/*
 * Enum of three marker values for suspended, undecided and resumed coroutine states.
 */
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED;

    CoroutineSingletons() {
    }
}
