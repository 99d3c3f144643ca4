package unnamed;

public abstract class DefaultExecutorHolder {
    public static final CompositionLocal DEFAULT_POOL;

    static {
        ContextualContinuation factory = new ContextualContinuation(24);
        DEFAULT_POOL = new CompositionLocal(factory);
    }
}
