/*
 * Array indexed by Lifecycle.Event ordinal: ON_START maps to 1, ON_STOP to 2, ON_DESTROY to 3, and
 * every other event to 0.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap2 {
    // Maps lifecycle event ordinals to switch case numbers
    public static final int[] eventSwitchMap;

    static {
        int[] cases = new int[Lifecycle.Event.values().length];
        // Separate try blocks mean a missing constant skips only its own entry.
        try {
            cases[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        eventSwitchMap = cases;
    }
}
