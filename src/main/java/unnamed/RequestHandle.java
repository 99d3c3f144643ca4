package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class RequestHandle {
    public final Object extra;
    public final Function3 first;
    public final Function3 last;
    public final SuspendLambda pending;
    public final Function3 second;
    public final RequestOwner owner;
    public final Object key;
    public Object result;
    public int index;

    public RequestHandle(RequestOwner owner, Object key, Function3 first, Function3 second, AttributeKey extra, SuspendLambda pending, Function3 last) {
        this.owner = owner;
        this.key = key;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.pending = pending;
        this.last = last;
        // An index of -1 means no registry slot has been assigned yet.
        this.index = -1;
    }

    /**
     * What happens depends on what result holds: a registry releases this handle's slot under the
     * owner's key, and a child node is disposed. Anything else, or null, does nothing.
     */
    public final void dispose() {
        Object current = this.result;
        boolean isRegistry = current instanceof ResultRegistry;
        Object node = null;
        if (!isRegistry) {
            if (current instanceof ChildNode) {
                node = current;
            }
            ChildNode childNode = (ChildNode) node;
            if (childNode != null) {
                childNode.dispose();
                return;
            }
            return;
        }
        ((ResultRegistry) current).release(this.index, this.owner.key);
    }
}
