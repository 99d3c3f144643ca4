/*
 * Implements java.lang.reflect.ParameterizedType from an owner, a raw type and its type arguments.
 * The constructor checks that an owner is present exactly when the raw class is nested, rejects
 * null arguments and validates each one with TypeUtils. It stores its own copy of the argument
 * array, and getActualTypeArguments hands out a further copy. Equality is decided by
 * TypeUtils.typesEqual against any ParameterizedType, so instances of other implementations can
 * compare equal.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl2 implements ParameterizedType {
    // no owner type (i.e. null) means this type is a top-level (not nested in another type)
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl2(Type ownerType, Type rawType, Type... typeArguments) {
        // require an owner type if the raw type needs it
        if (rawType instanceof Class<?>) {
            Class<?> rawTypeAsClass = (Class<?>) rawType;
            boolean isTopLevelClass = rawTypeAsClass.getEnclosingClass() == null;
            // A nested class such as Map.Entry needs a non-null owner, and a top-level class such
            // as List needs a null one; a mismatch either way throws. Raw types that are not a
            // Class skip this check.
            if ((ownerType == null) != isTopLevelClass) {
                throw new IllegalArgumentException();
            }
        }

        for (Type typeArgument : typeArguments) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            TypeUtils.validateType(typeArgument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        // The copy keeps later writes to the caller's varargs array from changing this type.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && TypeUtils.typesEqual(
                this, (ParameterizedType) other);
    }

    @Override
    public final int hashCode() {
        // Combines the parts with XOR; a null owner adds 0.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the raw type alone when there are no arguments, or the raw type followed by the
        // arguments in angle brackets, separated by ", ".
        int length = typeArguments.length;

        if (length == 0)
            return TypeUtils.typeToString(rawType);

        // Allows about 30 characters per type name as a first capacity guess.
        StringBuilder stringBuilder = new StringBuilder((length + 1) * 30);
        stringBuilder.append(TypeUtils.typeToString(rawType));
        stringBuilder.append("<").append(TypeUtils.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append(TypeUtils.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
