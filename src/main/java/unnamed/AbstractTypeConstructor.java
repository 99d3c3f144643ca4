/*
 * Gives a type constructor its equality and hash from the qualified name of the descriptor
 * returned by getBuiltIns, and supplies its supertypes through a LazySupertypes object built in
 * the constructor. When a descriptor is private or local, hashing falls back to object identity,
 * and equality refuses to match it with anything but the same instance. Subclasses supply the
 * candidates, the guard, the fallback type and the isSameClass test. processSupertypes returns its
 * input unchanged unless a subclass overrides it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractTypeConstructor implements TypeDescriptor2 {
    // Cached hash code, 0 until first computed.
    public int hashCodeCache;
    public final LazySupertypes supertypesLazy;

    public AbstractTypeConstructor(ModuleContext m) {
        ConstructorLambda lambda = new ConstructorLambda(this, 0);
        IndexedLambda indexedLambda = new IndexedLambda(this, 3);
        // The module context must also be a StorageContext, or this cast throws
        // ClassCastException.
        StorageContext storageContext = (StorageContext) m;
        supertypesLazy = new LazySupertypes(storageContext, lambda, indexedLambda);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching hash codes are required before the slower checks run, so two types with
        // different qualified names usually fail here at once.
        if ((obj instanceof TypeDescriptor2) && obj.hashCode() == hashCode()) {
            TypeDescriptor2 other = (TypeDescriptor2) obj;
            if (other.getParameters().size() != getParameters().size()) {
                return false;
            }
            FormatContext c2 = getBuiltIns();
            FormatContext c3 = other.getBuiltIns();
            // If the other side has no descriptor, the method falls through and returns false.
            if (c3 != null) {
                // A private or local descriptor on either side makes the types unequal. This
                // matches hashCode, which gives such types an identity hash.
                if (!VisibilityHolder.isPrivate(c2) && !DescriptorUtils.isLocal(c2) && !VisibilityHolder.isPrivate(c3) && !DescriptorUtils.isLocal(c3)) {
                    return isSameClass(c3);
                }
                return false;
            }
        }
        return false;
    }

    public abstract Collection getSupertypeCandidates();

    public List processSupertypes(List supertypes) {
        return supertypes;
    }

    @Override
    public final List getSupertypes() {
        // The supertype list is read from the set that supertypesLazy returns on each call.
        return ((SupertypeSet) supertypesLazy.invoke()).getAllSupertypes();
    }

    public abstract TypeGuard getTypeGuard();

    public abstract KotlinType getFallbackType();

    public abstract boolean isSameClass(FormatContext descriptor);

    @Override
    public final int hashCode() {
        int i2 = hashCodeCache;
        if (i2 != 0) {
            return i2;
        }
        FormatContext descriptor = getBuiltIns();
        int hash;
        // Public, non-local descriptors hash by qualified name, so equal names give equal hashes.
        // Other descriptors use the identity hash.
        if (!VisibilityHolder.isPrivate(descriptor) && !DescriptorUtils.isLocal(descriptor)) {
            hash = DescriptorUtils.getQualifiedName(descriptor).value.hashCode();
        } else {
            hash = System.identityHashCode(this);
        }
        hashCodeCache = hash;
        return hash;
    }
}
