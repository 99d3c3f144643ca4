/*
 * Immutable triple of two classes and a decoder.
 */
package unnamed;

public final class TypePair {

    public final Class targetType;
    public final Class sourceType;
    public final DataDecoder decoder;

    public TypePair(Class cls, Class cls2, DataDecoder dataDecoder) {
        // The first constructor argument becomes sourceType and the second becomes targetType, the
        // reverse of the field declaration order.
        this.sourceType = cls;
        this.targetType = cls2;
        this.decoder = dataDecoder;
    }
}
