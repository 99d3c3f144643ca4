/*
 * Descriptor wrapper that reports a Kotlin collection class name chosen by representationKind.
 */
package unnamed;

public final class CollectionTypeName extends DescriptorBase {
    public final int representationKind;

    public CollectionTypeName(SerialDescriptor serialDescriptor, int representationKind) {
        super(serialDescriptor);
        this.representationKind = representationKind;
    }

    @Override
    public final String getQualifiedName() {
        // Kind 0 reports kotlin.Array. Every other value, negatives included, reports
        // kotlin.collections.LinkedHashSet.
        switch (this.representationKind) {
            case 0:
                return "kotlin.Array";
            default:
                return "kotlin.collections.LinkedHashSet";
        }
    }
}
