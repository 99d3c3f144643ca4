/*
 * Holds a single map plugin controller reference that is fixed at construction.
 */
package unnamed;

public final class ViewStateHolder {

    public final MapPluginController state;

    public ViewStateHolder(MapPluginController state) {
        super();
        this.state = state;
    }
}
