package unnamed;

/**
 * Type name formed by appending "Array" to the element descriptor's name.
 */
public final class ArrayTypeName extends TypeName {
    public final String arrayName;

    public ArrayTypeName(SerialDescriptor elementType) {
        super(elementType);
        // Built once here; an element named "Int" gives "IntArray".
        arrayName = elementType.a() + "Array";
    }

    @Override
    public final String a() {
        return arrayName;
    }
}
