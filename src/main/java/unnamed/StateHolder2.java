/*
 * Contract for objects that attach to a target and report whether they are enabled, their priority
 * and their readiness.
 */
package unnamed;

public interface StateHolder2 {
    void attach(AttachTarget target);

    boolean isEnabled();

    int getPriority();

    boolean isReady();
}
