/*
 * Immutable pair holding a FormatBundle state and a LocalizedResources effect.
 */
package unnamed;

public final class StateHolder26 {
    public final FormatBundle state;
    public final LocalizedResources effect;

    public StateHolder26(FormatBundle state, LocalizedResources effect) {
        this.state = state;
        this.effect = effect;
    }
}
