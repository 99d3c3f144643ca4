/*
 * Mutable state holding an active flag, a job, a scope and an observer built around this holder.
 */
package unnamed;

public final class ComposeStateHolder2 implements StateListener {
    public boolean active;
    public JobHandle job;
    public AndroidViewCallback scope;
    public final Dispatchers3 lifecycleObserver = new Dispatchers3(this);
}
