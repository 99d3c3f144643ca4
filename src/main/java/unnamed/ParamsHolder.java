/*
 * Immutable wrapper holding one Params reference.
 */
package unnamed;

public final class ParamsHolder {
    public final Params params;

    public ParamsHolder(Params params) {
        this.params = params;
    }
}
