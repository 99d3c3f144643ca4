/*
 * Extends je4 and only keeps the given oo8 in a final field.
 */
package unnamed;

public final class StateHolderWrapper extends je4 {
    public final oo8 holder;

    public StateHolderWrapper(oo8 holder) {
        super();
        this.holder = holder;
    }
}
