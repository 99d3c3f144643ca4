/*
 * A flow operator that only keeps the LocalizedResources it is given and adds no behaviour here.
 */
package unnamed;

public final class LocalizedConsentManager extends AbstractFlowOperator {
    public final LocalizedResources resources;

    public LocalizedConsentManager(LocalizedResources localizedResources) {
        this.resources = localizedResources;
    }
}
