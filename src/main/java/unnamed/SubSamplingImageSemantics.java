/*
 * Holds a semantics key named ImageSemanticState and a one-element property array built from a
 * reference to a getImageSemanticState accessor on a semantics receiver; the static block sets
 * both once, when the class loads.
 */
package unnamed;

public abstract class SubSamplingImageSemantics {
    public static final PropertyHandle[] properties;
    public static final SemanticsKey imageSemanticStateKey;

    static {
        PropertyRef imageSemanticStateRef = new PropertyRef(SubSamplingImageSemantics.class, "imageSemanticState",
                "getImageSemanticState(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Lme/saket/telephoto/subsamplingimage/internal/SubSamplingImageSemanticState;",
                1);
        properties = new PropertyHandle[]{ReflectionHost.a.f(imageSemanticStateRef)};
        imageSemanticStateKey = new SemanticsKey("ImageSemanticState");
    }
}
