/*
 * Abstract named timer: subclasses supply elapsedMillis, toString returns the name, and lastTime
 * starts at -1 until it is set.
 */
package unnamed;

public abstract class NamedTimer {
    public final String name;
    public final boolean enabled;
    public long lastTime;
    public TimerOwner owner;

    public NamedTimer(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.lastTime = -1L;
    }

    public abstract long elapsedMillis();

    @Override
    public final String toString() {
        return this.name;
    }
}
