/*
 * An ASN.1 tagged object whose encoding depends on the variant field. Variant 0 writes the inner
 * object as it is, and an explicit tag uses indefinite length. Variant 1 converts the inner object
 * through toPrimitive and any other variant through toDerObject, and these write a definite length
 * before explicit content. encodedLength, encode and isConstructed apply the same conversion for
 * each variant, so the size computed matches the bytes written. toPrimitive returns this object
 * for variant 1, and toDerObject returns it for variants 1 and 2.
 */
package unnamed;

import java.io.IOException;

public final class WireFieldVariant extends TaggedObjectBase {
    /**
     * 0 keeps the inner object unchanged, 1 uses its toPrimitive form, and any other value uses
     * its toDerObject form.
     */
    public final int variant;

    public WireFieldVariant(int tagClass, int tagNumber, int tagValue, Item4 item, int variant) {
        super(tagClass, tagNumber, tagValue, item);
        this.variant = variant;
    }

    /**
     * Passes 1 or 2 as the first argument depending on the flag, and 128 as the second.
     */
    public WireFieldVariant(boolean isApplicationSpecific, int tagValue, Item4 item, int variant) {
        super(isApplicationSpecific ? 1 : 2, 128, tagValue, item);
        this.variant = variant;
    }

    @Override
    public final ObjectEncoder createEncoder(ASN1Object object) {
        switch (this.variant) {
            case 0:
                return new ArrayFieldSchema(object);
            case 1:
                // Both TaggedEncoder branches set cachedLength to -1 right after construction.
                // Only their second constructor argument differs, 0 here and 1 below.
                TaggedEncoder encoderPrimitive = new TaggedEncoder(object, 0);
                encoderPrimitive.cachedLength = -1;
                return encoderPrimitive;
            default:
                TaggedEncoder encoderDerObject = new TaggedEncoder(object, 1);
                encoderDerObject.cachedLength = -1;
                return encoderDerObject;
        }
    }

    @Override
    public final int encodedLength(boolean writeTag) {
        switch (this.variant) {
            case 0: {
                ASN1Object object = this.item.getObject();
                boolean isExplicit = this.isExplicit();
                int encodedLength = object.encodedLength(isExplicit);
                // Explicit indefinite-length content adds 3 bytes: the 0x80 length octet and the
                // two zero end-of-contents octets. Example: an inner encoding of 10 bytes gives
                // 13, plus the tag length when writeTag is true.
                if (isExplicit) {
                    encodedLength += 3;
                }
                return encodedLength + (writeTag ? WireWriter.computeVarintLength(this.tagNumber) : 0);
            }
            case 1: {
                ASN1Object object = this.item.getObject().toPrimitive();
                boolean isExplicit = this.isExplicit();
                int encodedLength = object.encodedLength(isExplicit);
                // Explicit definite-length content adds the size of the length prefix that encode
                // writes before the inner object.
                if (isExplicit) {
                    encodedLength += WireWriter.computeVarint32Size(encodedLength);
                }
                return encodedLength + (writeTag ? WireWriter.computeVarintLength(this.tagNumber) : 0);
            }
            default: {
                ASN1Object object = this.item.getObject().toDerObject();
                boolean isExplicit = this.isExplicit();
                int encodedLength = object.encodedLength(isExplicit);
                if (isExplicit) {
                    encodedLength += WireWriter.computeVarint32Size(encodedLength);
                }
                return encodedLength + (writeTag ? WireWriter.computeVarintLength(this.tagNumber) : 0);
            }
        }
    }

    @Override
    public final void encode(WireWriter writer, boolean writeTag) throws IOException {
        switch (this.variant) {
            case 0: {
                ASN1Object object = this.item.getObject();
                boolean isExplicit = this.isExplicit();
                if (writeTag) {
                    // An explicit tag or a constructed inner object sets the constructed bit 0x20
                    // in the tag's first byte.
                    if (isExplicit || object.isConstructed()) {
                        writer.writeVarintWithTag(this.tagBits | 0x20, this.tagNumber);
                    } else {
                        writer.writeVarintWithTag(this.tagBits, this.tagNumber);
                    }
                }
                // Indefinite form: an 0x80 length octet, then the inner object with its own tag,
                // then two zero end-of-contents octets. The 3 bytes counted in encodedLength must
                // stay in step with this.
                if (isExplicit) {
                    writer.writeByte(128);
                    object.encode(writer, true);
                    writer.writeByte(0);
                    writer.writeByte(0);
                    return;
                }
                object.encode(writer, false);
                return;
            }
            case 1: {
                ASN1Object object = this.item.getObject().toPrimitive();
                boolean isExplicit = this.isExplicit();
                if (writeTag) {
                    if (isExplicit || object.isConstructed()) {
                        writer.writeVarintWithTag(this.tagBits | 0x20, this.tagNumber);
                    } else {
                        writer.writeVarintWithTag(this.tagBits, this.tagNumber);
                    }
                }
                // The length written here must equal what the inner object then encodes, so both
                // use the same converted object.
                if (isExplicit) {
                    writer.writeVarint32(object.encodedLength(true));
                }
                // This uses newWriter, while the default variant below uses newStreamWriter; apart
                // from that and the conversion, the two branches match.
                object.encode(writer.newWriter(), isExplicit);
                return;
            }
            default: {
                ASN1Object object = this.item.getObject().toDerObject();
                boolean isExplicit = this.isExplicit();
                if (writeTag) {
                    if (isExplicit || object.isConstructed()) {
                        writer.writeVarintWithTag(this.tagBits | 0x20, this.tagNumber);
                    } else {
                        writer.writeVarintWithTag(this.tagBits, this.tagNumber);
                    }
                }
                if (isExplicit) {
                    writer.writeVarint32(object.encodedLength(true));
                }
                object.encode(writer.newStreamWriter(), isExplicit);
                return;
            }
        }
    }

    /**
     * An explicit tag always makes this object constructed. Otherwise the answer comes from the
     * inner object after the variant's conversion.
     */
    @Override
    public final boolean isConstructed() {
        switch (this.variant) {
            case 0:
                return this.isExplicit() || this.item.getObject().isConstructed();
            case 1:
                return this.isExplicit() || this.item.getObject().toPrimitive().isConstructed();
            default:
                return this.isExplicit() || this.item.getObject().toDerObject().isConstructed();
        }
    }

    /**
     * Only variant 1 is already in this form; every other variant defers to the superclass
     * conversion.
     */
    @Override
    public ASN1Object toPrimitive() {
        switch (this.variant) {
            case 1:
                return this;
            default:
                return super.toPrimitive();
        }
    }

    /**
     * Variants 1 and 2 return themselves, while variant 0 and any other value defer to the
     * superclass.
     */
    @Override
    public ASN1Object toDerObject() {
        switch (this.variant) {
            case 1:
            case 2:
                return this;
            default:
                return super.toDerObject();
        }
    }
}
