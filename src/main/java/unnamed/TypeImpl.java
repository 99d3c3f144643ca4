/*
 * Abstract base for type objects. Subclasses supply the descriptor, the flags and copies with
 * changed nullability or flexibility. This class holds an optional supplier for the Java
 * reflection type and defines equality, hashing and text through shared helpers.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public abstract class TypeImpl implements TypeMarker, ClassifierOwner, TypeArgumentsOwner, NullableMarker, ItemsSource {
    public final TypeSupplier javaType;

    public TypeImpl(Function0 function0) {
        // A TypeSupplier is kept as it is and any other function is wrapped. A null function
        // leaves javaType null, and getJavaType then returns null.
        this.javaType = function0 instanceof TypeSupplier ? (TypeSupplier) function0 : function0 != null ? AbstractFlowOperator.wrapSupplier(null, function0) : null;
    }

    public abstract TypeImpl makeDefinitelyNotNullable();

    public abstract boolean isFlexible();

    public abstract TypeImpl makeSimpleType();

    public abstract TypeImpl withFlexibility(boolean flexible);

    public abstract TypeImpl withNullability(boolean nullable);

    public abstract DescriptorHolder getDescriptor();

    public abstract ItemsSource getArgumentsSource();

    public abstract boolean isTopLevel();

    public abstract boolean isAbbreviated();

    public abstract boolean isPlaceholder();

    public final Type getJavaType() {
        TypeSupplier typeSupplier = this.javaType;
        if (typeSupplier != null) {
            return (Type) typeSupplier.invoke();
        }
        return null;
    }

    @Override
    public String toString() {
        return TypeRenderer.renderType(this, false);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is structural, checked through isEqualType rather than by identity.
        return (other instanceof TypeImpl) && ContentLayout.isEqualType(TypeEquality.INSTANCE, this, (TypeRef) other);
    }

    @Override
    public int hashCode() {
        ClassifierRef header = getHeader();
        // Combines the header, items and emptiness with a multiplier of 31, using 0 for a null
        // header. Example: null header, items hash 5 and not empty give (5+0·31)·31 + 1237 = 1392.
        return Boolean.hashCode(isEmpty()) + ((getItems().hashCode() + ((header != null ? header.hashCode() : 0) * 31)) * 31);
    }
}
