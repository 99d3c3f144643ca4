/*
 * Declares one transform over a SuspendContinuation and shares a default BeginOperator built from
 * Size2.ZERO.
 */
package unnamed;

public interface DataMapper {

    BeginOperator defaultBegin = createDefaultBegin();

    static BeginOperator createDefaultBegin() {
        Size2 defaultZero = Size2.ZERO;
        return new BeginOperator(defaultZero);
    }

    Object transform(SuspendContinuation coroutine);
}
