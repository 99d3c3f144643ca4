/*
 * Serial descriptor for a list-like structure, wrapping one element descriptor, whose serial name
 * is the standard Kotlin ArrayList.
 */
package unnamed;

public final class ArrayListDescriptor extends ListLikeDescriptor {
    @Override
    public final String serialName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListDescriptor(DescriptorInfo elementDescriptor) {
        super(elementDescriptor);
    }
}
