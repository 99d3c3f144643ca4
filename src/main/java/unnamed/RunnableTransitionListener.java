/*
 * Adapts a Runnable to TransitionListener: a(Transition) runs it, and the other four callbacks do
 * nothing.
 */
package unnamed;

public final class RunnableTransitionListener implements TransitionListener {
    /**
     * Runs on every a callback, so a listener attached to several transitions runs it once per
     * callback.
     */
    public final Runnable runnable;

    public RunnableTransitionListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void a(Transition transition) {
        this.runnable.run();
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(Transition transition) {
    }

    @Override
    public final void g(Transition transition) {
    }

    @Override
    public final void f() {
    }
}
