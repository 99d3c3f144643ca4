/*
 * Property reference named superclasses. Its get maps a type descriptor to the descriptors of its
 * direct supertypes. The shared SUPERCLASSES instance passes the owner, name, JVM signature and
 * flags to PropertyRefAdapter.
 */
package unnamed;

import java.util.ArrayList;

public final class SuperclassesPropertyReference extends PropertyRefAdapter {
    public static final SuperclassesPropertyReference SUPERCLASSES = new SuperclassesPropertyReference(TextLayoutFunctions.class, "superclasses",
            "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;", 1);

    @Override // unnamed.PropertyRefAdapter
    public final Object get(Object receiver) {
        Iterable supertypes = ((TypeDescriptor) receiver).getSupertypes();
        ArrayList destination = new ArrayList<>();
        // Keeps supertypes in iteration order and drops any whose classifier is not a
        // TypeDescriptor. The result can therefore be shorter than the supertype list, or empty.
        for (ItemsSource supertype : (Iterable<ItemsSource>) supertypes) {
            TypeClassifier classifier = supertype.getHeader();
            TypeDescriptor descriptor;
            if (classifier instanceof TypeDescriptor) {
                descriptor = (TypeDescriptor) classifier;
            } else {
                descriptor = null;
            }
            if (descriptor != null) {
                destination.add(descriptor);
            }
        }
        return destination;
    }

    public SuperclassesPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
