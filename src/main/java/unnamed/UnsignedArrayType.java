/*
 * Enum of four unsigned array types. Each constant computes its classId once, during enum
 * initialization, from a name string passed to Alignment.s with false.
 */
package unnamed;

public enum UnsignedArrayType {
    UBYTEARRAY(Alignment.s("kotlin/UByteArray", false)),
    USHORTARRAY(Alignment.s("kotlin/UShortArray", false)),
    UINTARRAY(Alignment.s("kotlin/UIntArray", false)),
    ULONGARRAY(Alignment.s("kotlin/ULongArray", false));

    public final SourceElement classId;

    UnsignedArrayType(ScreenContext id) {
        this.classId = id.f();
    }
}
