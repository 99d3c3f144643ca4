/*
 * StateHolderBase subclass that only passes its state to the base and exposes a shared
 * BackoffHolder built with 14.
 */
package unnamed;

public final class StateHolder17 extends StateHolderBase {
    public static final BackoffHolder FACTORY;

    public StateHolder17(UpdateListener2 state) {
        super(state);
    }

    static {
        FACTORY = new BackoffHolder(14);
    }
}
