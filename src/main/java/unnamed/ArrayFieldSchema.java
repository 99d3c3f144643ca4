/*
 * Sequence schema that builds array-based readers, writers and descriptors over its elements and
 * writes them as one constructed value.
 */
package unnamed;

import java.io.IOException;

public final class ArrayFieldSchema extends SequenceBase {
    public ArrayFieldSchema() {
    }

    @Override // unnamed.SequenceBase
    public final ValueReader newReader() {
        return new ArrayValueReader(toElementArray());
    }

    @Override // unnamed.SequenceBase
    public final ValueWriter newWriter() {
        ValueWriter[] writers = toWriterArray();
        // All element writers are combined into one, and the separate writers are kept alongside
        // it.
        return new ArrayValueWriter(ArrayValueWriter.combine(writers), writers);
    }

    @Override // unnamed.SequenceBase
    public final ValueDescriptor newDescriptor() {
        return new ArrayValueDescriptor(false, this.elements);
    }

    @Override // unnamed.SequenceBase
    public final void encode(EncodingOutput output, boolean withTag) throws IOException {
        // Tag 48 is used; withTag decides whether the tag is written too.
        output.writeConstructed(48, withTag, this.elements);
    }

    @Override // unnamed.SequenceBase
    public final int encodedLength(boolean withTag) {
        // Starts with a 4-byte header when tagged and 3 without, then adds each element's tagged
        // length; e.g. two 5-byte elements with the tag give 4 + 10 = 14.
        int i;
        if (withTag) {
            i = 4;
        } else {
            i = 3;
        }
        int length = this.elements.length;
        for (int i1 = 0; i1 < length; i1++) {
            i += this.elements[i1].toPrimitive().encodedLength(true);
        }
        return i;
    }

    public ArrayFieldSchema(ElementVector vector) {
        super(vector);
    }

    public ArrayFieldSchema(ASN1Object h) {
        super(h);
    }
}
