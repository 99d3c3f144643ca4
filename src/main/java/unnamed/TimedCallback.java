/*
 * Builds a DelayedTask from scope, callback, dispatcher and delay at construction, and keeps the
 * scope.
 */
package unnamed;

final public class TimedCallback {
    public final DelayedTask timer;

    public final TimerScope scope;

    public TimedCallback(long delayMillis, TimerCallback callback, TimerScope scope, kotlin.coroutines.h dispatcher) {
        this.scope = scope;
        this.timer = new DelayedTask(scope, callback, dispatcher, delayMillis);
    }

}
