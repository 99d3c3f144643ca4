package unnamed;

/**
 * Holds the given DefaultsHolder3 for the lifetime of this listener.
 */
public final class ContextWrapper2 implements TypedListener2 {
    public final DefaultsHolder3 context;

    public ContextWrapper2(DefaultsHolder3 context) {
        this.context = context;
    }
}
