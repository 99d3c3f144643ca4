/*
 * Parses a tagged ASN.1 object on demand by asking the input for the stored tag class and tag
 * number.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class LazyObjectParser implements Item4, StreamOpener {
    public final int tagClass;
    public final int tagNumber;
    public final CallbackRegistry2 input;

    public LazyObjectParser(int tagClass, int tagNumber, CallbackRegistry2 input) {
        this.tagClass = tagClass;
        this.tagNumber = tagNumber;
        this.input = input;
    }

    /**
     * Turns the checked IOException from parseObject into the unchecked ASN1ParsingException and
     * keeps only the exception's message.
     */
    @Override
    public final Asn1Element getObject() {
        try {
            return parseObject();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage());
        }
    }

    @Override
    public Asn1Element parseObject() throws IOException {
        return this.input.parseTaggedObject(this.tagClass, this.tagNumber);
    }
}
