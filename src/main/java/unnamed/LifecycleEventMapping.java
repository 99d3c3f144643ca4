/*
 * Maps each LifecycleEvent ordinal to a fixed case number from 1 to 7, for switch statements over
 * that enum. Each entry is set in its own try block, so a constant missing at run time
 * (NoSuchFieldError) leaves only its slot at 0 instead of failing the whole class initialisation.
 */
package unnamed;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The array has one slot per enum constant. Any ordinal not assigned below stays 0.
        int[] mapping = new int[LifecycleEvent.values().length];
        try {
            mapping[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        // The table is published only after every slot has been attempted.
        $SwitchMap$unnamed$LifecycleEvent = mapping;
    }
}
