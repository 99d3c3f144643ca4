/*
 * Writes a single value for one field through a DataEncoder. The field descriptor and the inline
 * flag are read from public fields at write time, and a second write throws EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class EncoderContext implements ValueWriter {
    public FieldDescriptor2 fieldDescriptor;
    /**
     * Becomes true on the first write and is never reset in this class, so each context carries at
     * most one value.
     */
    public boolean valueEncoded = false;
    public boolean inline = false;
    public final DataEncoder encoder;

    public EncoderContext(DataEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public final ValueWriter writeString(String value) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        // The flag is set before the write, so a failed write still blocks any later value.
        encoder.writeStringField(fieldDescriptor, value, inline);
        return this;
    }

    @Override
    public final ValueWriter writeBoolean(boolean value) throws IOException {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        // Booleans are written as the int 1 for true and 0 for false.
        encoder.writeIntField(fieldDescriptor, value ? 1 : 0, inline);
        return this;
    }
}
