/*
 * Handler3 carrying one FeatureKind, fixed at construction and read through getValue.
 */
package unnamed;

public final class SelectOfferAction implements Handler3 {

    public final FeatureKind value;

    public SelectOfferAction(FeatureKind featureKind) {
        this.value = featureKind;
    }

    public final FeatureKind getValue() {
        return this.value;
    }
}
