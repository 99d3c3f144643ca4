/*
 * Each call builds a new StateHolder seeded with StateValues.DEFAULT.
 */
package unnamed;

public abstract class StateFactory2 {
    public static StateHolder createDefault() {
        return new StateHolder(StateValues.DEFAULT);
    }
}
