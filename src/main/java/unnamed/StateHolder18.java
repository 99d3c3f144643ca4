package unnamed;

/**
 * Global LogLevel3 setting that starts at None; volatile, so a write is seen by every thread.
 */
public abstract class StateHolder18 {

    public static volatile LogLevel3 state = LogLevel3.None;
}
