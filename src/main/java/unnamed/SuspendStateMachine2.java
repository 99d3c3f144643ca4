/*
 * Continuation frame for a suspending call: on resumption invokeSuspend stores the result, marks
 * label and calls AccessibleLayoutTraversal.L again with this frame and null for its other six
 * arguments.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContextualContinuation {
    public Object key;
    public String name;
    public String value;
    public Object extra;
    public Object result;
    public int label;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 makes label negative, which keeps this flag apart from any small state
        // number stored in it.
        this.label |= 0x80000000;
        return AccessibleLayoutTraversal.L(null, null, null, null, null, null, this);
    }
}
