/*
 * Serializer that exposes its child element serializers; implementors that don't override it
 * inherit the shared ArrayUtils.EMPTY array.
 */
package unnamed;

public interface ClassSerializer extends Serializer {
    Serializer[] childSerializers();

    default Serializer[] typeParametersSerializers() {
        return ArrayUtils.EMPTY;
    }
}
