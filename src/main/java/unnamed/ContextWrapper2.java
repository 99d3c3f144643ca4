package unnamed;

/**
 * Holds the given CallResult for the lifetime of this listener.
 */
public final class ContextWrapper2 implements TypedListener2 {
    public final CallResult context;

    public ContextWrapper2(CallResult context) {
        this.context = context;
    }
}
