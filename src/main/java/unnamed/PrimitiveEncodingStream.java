package unnamed;

import java.io.IOException;

/**
 * Stream that writes ASN.1 objects by encoding each one through its converted form.
 */
public final class PrimitiveEncodingStream extends EncodingStream {

    /**
     * Creates a PrimitiveEncodingStream with the specified output stream and mode.
     *
     * @param outputStream the output stream to write to
     * @param isDefiniteLength the mode passed to the parent stream
     */
    public PrimitiveEncodingStream(Object outputStream, int isDefiniteLength) {
        // The arguments are handed to the parent stream unchanged.
        super(outputStream, isDefiniteLength);
    }

    /**
     * Returns this stream.
     *
     * @return this object
     */
    @Override
    public final PrimitiveEncodingStream asPrimitiveStream() {
        return this;
    }

    /**
     * Writes an array of elements to the stream.
     *
     * @param objects the elements to write
     * @throws IOException if an I/O error occurs while writing
     */
    @Override
    public final void writeElements(Item4[] objects) throws IOException {
        for (Item4 item : objects) {
            // Each element is converted to its ASN.1 form, then to DER, and encoded in array
            // order. An IOException stops the loop and leaves the earlier elements already
            // written.
            item.toAsn1Object().toDerObject().encode(this, true);
        }
    }

    /**
     * Writes a single object to the stream.
     *
     * @param object the object to write
     * @throws IOException if an I/O error occurs while writing
     */
    @Override
    public final void writeObject(ASN1Object object) throws IOException {
        object.toDerObject().encode(this, true);
    }

    /**
     * Writes an array of objects to the stream.
     *
     * @param objects the objects to write
     * @throws IOException if an I/O error occurs while writing
     */
    @Override
    public final void writeObjects(ASN1Object[] objects) throws IOException {
        for (ASN1Object object : objects) {
            // Objects are written in array order, each in its DER form.
            object.toDerObject().encode(this, true);
        }
    }
}
