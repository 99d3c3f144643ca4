/*
 * A value-parameter descriptor whose list of values is produced on demand: the factory given to
 * the constructor runs on the first getValues call and its result is kept. copy moves the
 * descriptor to a new owner, name and index while keeping annotations, type, default-value and
 * crossinline/noinline flags and vararg type, and gives the new descriptor a DescriptorLambda over
 * this one as its factory.
 */
package unnamed;

import kotlin.LazyKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyParameterDescriptor extends ValueParameter {
    public final LazyValue lazyValues;

    @Override
    public final ValueParameter copy(CallableOwner newOwner, SourceElement newName, int index) {
        AnnotationList annotations = getAnnotations();
        KotlinType type = getType();
        boolean hasDefaultValue = hasDefaultValue();
        // Recomputes the values of this descriptor for the copy
        DescriptorLambda defaultLoader = new DescriptorLambda(this, 8);

        // The copy's original is null and its source is always Constants2.DEFAULT, whatever this
        // descriptor had.
        return new LazyParameterDescriptor(
                newOwner,
                null,
                index,
                annotations,
                newName,
                type,
                hasDefaultValue,
                isCrossinline,
                isNoinline,
                varargElementType,
                Constants2.DEFAULT,
                defaultLoader
        );
    }

    public LazyParameterDescriptor(TypeParameter containingDeclaration, ValueParameter original, int index,
                                   AnnotationList annotations, SourceElement name, KotlinType outType, boolean declaresDefaultValue,
                                   boolean isCrossinline, boolean isNoinline, KotlinType varargElementType, Constants2 source,
                                   Function0 defaultValueFactory)
    {
        super(containingDeclaration, original, index, annotations, name, outType,
                declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source);
        // Kotlin's lazy defaults to synchronized mode, so concurrent first calls run the factory
        // only once.
        this.lazyValues = LazyKt.lazy(defaultValueFactory);
    }

    public final List getValues() {
        return (List) this.lazyValues.getValue();
    }
}
