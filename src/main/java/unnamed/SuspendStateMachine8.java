/*
 * Continuation that keeps the locals of owner.e across suspensions. invokeSuspend stores the
 * resumed result and sets the sign bit of stateFlags. It then calls owner.e with null and this
 * object, so that method resumes from the saved state instead of starting over.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SuspendStateMachine8 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final RegionSelector owner;
    public Map cache;
    public MinHeap state;
    public List items;
    public int position;
    public int remaining;
    public int length;
    public int stepIndex;

    public SuspendStateMachine8(RegionSelector owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
