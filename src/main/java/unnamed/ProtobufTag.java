/*
 * Runtime implementation of the ProtoField annotation that carries a tag number, with the integer
 * encoding fixed at IntegerEncoding.DEFAULT.
 */
package unnamed;

public final class ProtobufTag implements ProtoField {

    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoField)) {
            return false;
        }
        ProtoField protoField = (ProtoField) obj;
        // Equality reduces to comparing tags, since both sides use IntegerEncoding.DEFAULT.
        if (this.tag != ((ProtobufTag) protoField).tag || !IntegerEncoding.DEFAULT.equals(IntegerEncoding.DEFAULT)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the tag and the encoding's hash with fixed constants, so equal tags give
        // equal hashes.
        return (0xde0d66 ^ this.tag) + (IntegerEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntegerEncoding.DEFAULT + ")";
    }
}
