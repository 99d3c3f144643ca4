/*
 * Holds the suspended state of StateRepository.loadState between resumptions. Fields keep the
 * repository, request, values and holders that must survive each suspension. Each resume stores
 * the result, sets label's sign bit and re-enters loadState with this object.
 */
package unnamed;

public final class StateContinuation4 extends ContextualContinuation {
    public StateRepository repository;
    public ImageRequest request;
    public Object firstValue;
    public Object secondValue;
    public ObjectHolder firstRef;
    public ObjectHolder secondRef;
    public ObjectHolder thirdRef;
    public ObjectHolder fourthRef;
    public Object result;
    public int label;
    public final StateRepository owner;

    public StateContinuation4(StateRepository stateRepository, ContextualContinuation innerContextualContinuation) {
        super(innerContextualContinuation);
        this.owner = stateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateRepository.loadState(this.owner, null, null, null, null, this);
    }
}
