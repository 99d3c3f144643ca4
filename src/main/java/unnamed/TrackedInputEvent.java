/*
 * Event record holding an input target, a timestamp and a consumed flag.
 */
package unnamed;

public final class TrackedInputEvent extends BaseEvent {
    public InputTarget target;
    public long timestamp;
    public boolean consumed;
}
