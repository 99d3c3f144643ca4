/*
 * Wraps a reflected Constructor as a member element: it is returned both as the generic Member and
 * as a Constructor, and its type variables are turned into element objects on request.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class JavaConstructorElement extends JavaMemberElement implements TypeParameterHolder {
    public final Constructor rawConstructor;

    public JavaConstructorElement(Constructor constructor) {
        this.rawConstructor = constructor;
    }

    @Override // unnamed.JavaMemberElement
    public final Member getMember() {
        return this.rawConstructor;
    }

    public final Constructor getConstructor() {
        return this.rawConstructor;
    }

    /**
     * Builds a new list on every call, sized to the variable count, with one
     * JavaTypeVariableElement per variable in declaration order; it is empty when the constructor
     * declares none.
     */
    @Override // unnamed.TypeParameterHolder
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.rawConstructor.getTypeParameters();
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new JavaTypeVariableElement(typeVariable));
        }
        return arrayList;
    }
}
