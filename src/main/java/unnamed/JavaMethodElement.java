/*
 * Wraps a reflected Method as a Java member element and turns its generic signature into element
 * objects. getReturnType sorts the generic return type into a primitive, array, wildcard or
 * classifier wrapper. getValueParameters hands the generic parameter types, their annotations and
 * the varargs flag to the inherited buildValueParameters. getTypeParameters wraps each declared
 * type variable. Every call builds new wrappers from the Method, and none are kept.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class JavaMethodElement extends JavaMemberElement implements TypeParameterHolder {
    public final Method method;

    public JavaMethodElement(Method method) {
        this.method = method;
    }

    @Override
    public final Member getMember() {
        return this.method;
    }

    public final Method getMethod() {
        return this.method;
    }

    public final JavaTypeElement getReturnType() {
        Type returnType = this.method.getGenericReturnType();
        boolean isClass = returnType instanceof Class;
        // Primitive classes, void included, are checked first because only this branch wraps the
        // Class itself; int.class returns a JavaClassHolder.
        if (isClass && ((Class)returnType).isPrimitive()) {
            return new JavaClassHolder((Class)returnType);
        }
        else if (returnType instanceof GenericArrayType || (isClass && ((Class)returnType).isArray())) {
            return new JavaArrayTypeElement(returnType);
        }
        else if (returnType instanceof WildcardType) {
            return new WildcardTypeImpl((WildcardType)returnType);
        }
        else {
            // Everything else lands here: ordinary non-array classes, parameterized types such as
            // List<String>, and type variables such as T.
            return new JavaClassifierTypeElement(returnType);
        }
    }

    public final List getValueParameters() {
        Type[] reflectParameterTypes = this.method.getGenericParameterTypes();
        // The varargs flag travels with the types so buildValueParameters can treat the last
        // parameter as variadic.
        return buildValueParameters(reflectParameterTypes, this.method.getParameterAnnotations(), this.method.isVarArgs());
    }

    public final boolean isNative() {
        return Modifier.isNative(this.method.getModifiers());
    }


    @Override
    public final ArrayList getTypeParameters() {
        // For a non-generic method this array is empty and an empty list comes back; otherwise the
        // wrappers keep declaration order.
        TypeVariable<Method>[] typeParameters = this.method.getTypeParameters();
        ArrayList list = new ArrayList<>(typeParameters.length);

        for(TypeVariable<Method> variable : typeParameters) {
            list.add(new JavaTypeVariableElement(variable));
        }

        return list;
    }
}
