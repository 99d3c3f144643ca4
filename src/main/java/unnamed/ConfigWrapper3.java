/*
 * Subclass of AbstractFlowOperator that only holds a ProIconsIdsInfo.
 */
package unnamed;

public final class ConfigWrapper3 extends AbstractFlowOperator {
    public final ProIconsIdsInfo config;

    public ConfigWrapper3(ProIconsIdsInfo config) {
        this.config = config;
    }
}
