/*
 * Immutable pair of a nullable boxed Float weight and a Context2 spec.
 */
package unnamed;

public final class SizedValue {
    public final Float weight;
    public final Context2 spec;

    public SizedValue(Float weight, Context2 spec) {
        this.weight = weight;
        this.spec = spec;
    }
}
