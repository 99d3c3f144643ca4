/*
 * Resumes a suspended owner.process call: invokeSuspend stores the result in value, sets the top
 * bit of label3 without touching its other bits, and calls process again with this continuation.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {

    public final Owner2 owner;

    public FlightEvent state;

    public Object value;

    public int label3;

    public ResultContinuation2(Owner2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label3 |= Integer.MIN_VALUE;
        return this.owner.process(0L, null, this);
    }
}
