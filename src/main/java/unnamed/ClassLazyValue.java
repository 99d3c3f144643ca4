/*
 * One Function0 serves three lazy computations over a ClassData, chosen by the variant fixed at
 * construction. Variant 0 only checks the outer-class path and returns null. Variant 1 resolves
 * each declared type parameter of the class into a list. Any other variant hands the owner to a
 * helper that collects type parameters.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ClassLazyValue implements Function0 {
    public final int variant;
    public final ClassData owner;

    @Override
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            ClassData owner = this.owner;
            if (ClassDescriptors.getOuterClass(owner) != null) {
                // fails when the members component is missing
                ((ClassHolder) owner.container.holder).members.getClass();
            }
            return null;
        }
        if (i == 1) {
            ClassData owner = this.owner;
            JavaClassElement classDescriptor = owner.classDescriptor;
            ArrayList typeParameters = classDescriptor.getTypeParameters();
            // The result list is presized from the parameter list through the helper, with 10
            // passed as its default.
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(typeParameters, 10));
            for (JavaTypeVariableElement javaTypeVariableElement : (ArrayList<JavaTypeVariableElement>) typeParameters) {
                TypeParameter2 resolvedTypeParameter = ((TypeResolver) owner.resolver.typeResolver).resolveTypeParameter(javaTypeVariableElement);
                // Every declared parameter must resolve. A null result is treated as an internal
                // inconsistency and stops with an AssertionError that names both the parameter and
                // the class.
                if (resolvedTypeParameter == null) {
                    throw new AssertionError("Parameter " + javaTypeVariableElement + " surely belongs to class " + classDescriptor + ", so it must be resolved");
                }
                arrayList.add(resolvedTypeParameter);
            }
            return arrayList;
        }
        // Variants 2 and above, and any negative value, all end up here.
        return ComposeUtils4.collectTypeParameters(this.owner);
    }

    public ClassLazyValue(ClassData classData, int i) {
        this.variant = i;
        this.owner = classData;
    }
}
