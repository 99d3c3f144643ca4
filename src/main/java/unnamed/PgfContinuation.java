/*
 * Keeps the state of a suspended PurchaseRepository.execute call. invokeSuspend stores the resumed
 * result in L$0, sets the top bit of label, and calls execute again with this continuation.
 */
package unnamed;

public final class PgfContinuation extends ContextualContinuation {
    public String L$1;
    public Object L$0;
    public int label;
    public final PurchaseRepository owner;

    public PgfContinuation(PurchaseRepository owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The top bit (1 << 31) lets execute tell a resumed call apart from a fresh one.
        this.label |= 1 << 31;
        return this.owner.execute(null, this);
    }
}
