/*
 * Suspension state for FriendsFlightsUpdatedWorker.doWork, keeping int fields, a label and the
 * last result between resumptions.
 */
package unnamed;

import ru.obletro.byair.domain.friends.FriendsFlightsUpdatedWorker;

public final class FriendsFlightsUpdatedContinuation extends ContextualContinuation {
    public int I$0;

    public int I$1;

    public int I$2;

    public int I$3;

    public final FriendsFlightsUpdatedWorker this$0;
    
    public Object result;
    
    public int label;

    public FriendsFlightsUpdatedContinuation(FriendsFlightsUpdatedWorker friendsFlightsUpdatedWorker, ContextualContinuation completion) {
        super(completion);
        this.this$0 = friendsFlightsUpdatedWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering doWork with this continuation, which
        // carries the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
