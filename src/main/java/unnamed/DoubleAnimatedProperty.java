/*
 * Animated property that turns each incoming animation value into a double and pushes it to the
 * current target. After each such update it notifies the host's listeners.
 */
package unnamed;

public final class DoubleAnimatedProperty extends AnimatedPropertyBase {
    public final ListenerNotifier host;
    public boolean pending;

    public DoubleAnimatedProperty(ListenerNotifier listenerNotifier) {
        super(KeyUtil.PROPERTY);
        this.host = listenerNotifier;
        this.pending = true;
    }

    /**
     * Only acts while pending is true. A missing target skips the write but still notifies the
     * host. The float argument is not used here.
     */
    @Override
    public final void update(Object obj, float f) {
        double value = ((Number) obj).doubleValue();
        if (this.pending) {
            AnimationTarget animationTarget = this.target;
            if (animationTarget != null) {
                animationTarget.setValue(value);
            }
            this.host.notifyListeners();
        }
    }
}
