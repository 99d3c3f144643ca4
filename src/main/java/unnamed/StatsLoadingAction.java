/*
 * View class that passes its config unchanged to ViewBase.
 */
package unnamed;

public final class StatsLoadingAction extends ViewBase {

    public StatsLoadingAction(ViewBaseConfig config) {
        super(config);
    }
}
