/*
 * Holds a PDF object in source and records its kind. The no-argument constructor sets kind 0 and
 * leaves source null, and the StreamObject constructor sets kind 1. getPdfObject casts source to
 * PdfArray or to StreamObject according to the kind.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamSource2 implements PdfObjectHolder {

    public final int kind;
    public BooleanBase source;

    public StreamSource2() {
        this.kind = 0;
    }

    public byte[] readBytes() throws IOException {
        InputStream stream = null;
        // Reads the whole stream into memory. source must hold a StreamObject, and the finally
        // block closes the stream even when copying fails.
        try {
            stream = ((StreamObject) this.source).openStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            StreamCopier.copy(stream, output);
            byte[] byteArray = output.toByteArray();
            return byteArray;
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    public StreamSource2(StreamObject streamObject) {
        this.kind = 1;
        this.source = streamObject;
    }

    @Override 
    public final BooleanBase getPdfObject() {
        switch (this.kind) {
            case 0: 
                return (PdfArray) this.source;
            default: 
                return (StreamObject) this.source;
        }
    }
}
