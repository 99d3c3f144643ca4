/*
 * Adapts a ContentNode to ValueCallback3: invoke unwraps the node's lazy state into a
 * CallbackInvoker and hands it the value, and both owner accessors return that same node.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackInvoker extends FunctionRefBase implements ValueCallback3 {
    public final ContentNode receiver;

    public CallbackInvoker(ContentNode attachmentBarHolder) {
        this.receiver = attachmentBarHolder;
    }

    @Override
    public final Object invoke(Object value) {
        ((CallbackInvoker) ((LazyValue) this.receiver.lazyState).getValue()).call(value);
        return Unit.INSTANCE;
    }

    @Override
    public final ListingNodeBase getOwnerNode() {
        return this.receiver;
    }

    @Override
    public final ProviderSource getSourceRef() {
        return this.receiver;
    }
}
