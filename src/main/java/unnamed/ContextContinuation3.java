/*
 * Holds the saved state of the suspendable Session.execute call, keeping its context, data, prefs
 * and result across suspension so execute can continue where it stopped.
 */
package unnamed;

import android.content.Context;

public final class ContextContinuation3 extends ContinuationImpl {
    public Context context;
    public Object data;
    public IndentedItemList prefs;
    public int label;
    public Object result;
    public final Session owner;

    public ContextContinuation3(Session session, ContinuationImpl completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so execute continues from
        // the state saved here.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
