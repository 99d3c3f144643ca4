/*
 * Base for type mappings whose defaults report no error and no star projection, and return
 * annotations and types unchanged. Subclasses must supply project, and isPlaceholder is true only
 * for PlaceholderMapping instances such as PLACEHOLDER.
 */
package unnamed;

public abstract class TypeMapping {
    public static final PlaceholderMapping PLACEHOLDER = new PlaceholderMapping();

    public boolean isError() {
        return false;
    }

    public boolean isStarProjection() {
        return false;
    }

    public final kotlin.reflect.jvm.internal.impl.types.a toProjection() {
        return kotlin.reflect.jvm.internal.impl.types.a.e(this);
    }

    public AnnotationList substitute(AnnotationList annotations) {
        return annotations;
    }

    public boolean isPlaceholder() {
        return this instanceof PlaceholderMapping;
    }

    public owa approximate(owa type, TypeParameterInfo typeParameter) {
        return type;
    }

    public abstract ProjectedType project(owa p0);
}
