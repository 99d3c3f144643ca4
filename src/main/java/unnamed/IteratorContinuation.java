/*
 * Carries the state of AppStartupTracker.processEntries across a suspension: the iterator,
 * counters and state. invokeSuspend stores the resume result in obj and sets the top bit of
 * suspendFlags. It then calls processEntries again with this object and null as the first
 * argument.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends f84 {
    public ValueHolder27 holder;
    public Iterator it;
    public int count;
    public int index;
    public int state;
    public Object obj;
    public int suspendFlags;
    public final AppStartupTracker owner;

    public IteratorContinuation(AppStartupTracker tracker, d84 continuation) {

        super(continuation);
        this.owner = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.obj = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.processEntries(null, this);
    }
}
