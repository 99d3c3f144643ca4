/*
 * Passes a type info and a descriptor array straight to SerializerRegistry and adds nothing of its
 * own.
 */
package unnamed;

public final class BundleArrayHolder extends SerializerRegistry {
    public BundleArrayHolder(TypeInfo typeInfo, Descriptor[] descriptors) {
        super(typeInfo, descriptors);
    }
}
