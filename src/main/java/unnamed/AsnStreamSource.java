/*
 * Adapts one of two sources to a single octet-string interface: an ASN.1 stream parser in mode 0,
 * or a length-limited input stream in mode 1. The constructor used fixes the mode. The no-argument
 * constructor sets mode 1 and leaves the source for later assignment. The parser constructor sets
 * mode 0. Both modes can hand out a raw stream or read all bytes into a primitive value.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class AsnStreamSource implements InputStreamSource
{
    public final int mode;
    /**
     * Holds an AsnStreamParser in mode 0 and a LengthInputStream otherwise. Each accessor casts it
     * by mode, so a mismatched object fails with ClassCastException.
     */
    public Object source;
    
    public AsnStreamSource() {
        // The source stays null here and must be assigned before getOctetStream, toPrimitive or
        // getLoadedObject is called.
        this.mode = 1;
    }
    
    /**
     * Reads the parser's chained stream to its end and wraps the bytes. Any IOException is passed
     * to the caller.
     */
    public static OctetValue parseStream(final AsnStreamParser parser) throws IOException {
        return new OctetValue(AppUtils.readAllBytes(new ChainedAsn1InputStream(parser)), null);
    }
    
    @Override
    public final InputStream getOctetStream() {
        switch (this.mode) {
            case 0: {
                return new ChainedAsn1InputStream((AsnStreamParser)this.source);
            }
            default: {
                return (LengthInputStream)this.source;
            }
        }
    }
    
    @Override
    public final AsnPrimitive toPrimitive() {
        switch (this.mode) {
            case 0: {
                try {
                    return parseStream((AsnStreamParser)this.source);
                }
                catch (IOException ex) {
                    // toPrimitive cannot declare IOException, so the checked exception is rethrown
                    // as an unchecked ASN1ParsingException that keeps the cause.
                    throw new ASN1ParsingException("IOException converting stream to byte array: " + ex.getMessage(), ex);
                }
            }
            default: {
                try {
                    return this.getLoadedObject();
                }
                catch (IOException ex) {
                    throw new ASN1ParsingException("IOException converting stream to byte array: " + ex.getMessage(), ex);
                }
            }
        }
    }
    
    @Override
    public final AsnPrimitive getLoadedObject() throws IOException {
        switch (this.mode) {
            case 0: {
                return parseStream((AsnStreamParser)this.source);
            }
            default: {
                // Mode 1 reads the remaining bytes of the length-limited stream into a byte
                // string.
                return new EmptyByteString(((LengthInputStream)this.source).toByteArray());
            }
        }
    }
    
    public AsnStreamSource(final AsnStreamParser source) {
        this.mode = 0;
        this.source = source;
    }
}
