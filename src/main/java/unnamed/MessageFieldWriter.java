/*
 * Wraps a ProtoCodedOutput for schema-driven message writing; the constructor stores the output
 * and sets the output's wrapper field to this object, so the output links back to its writer.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class MessageFieldWriter {
    public final ProtoCodedOutput delegate;

    public MessageFieldWriter(ProtoCodedOutput delegate) {
        Charset charset = ProtoCharsets.CHARSET;
        this.delegate = delegate;
        delegate.wrapper = this;
    }

    /** Writes a length-delimited message field: tag, serialized size, then the message body. */
    public final void writeMessage(int fieldNumber, Object message, ProtoSchema schema) throws IOException {
        ProtoMessage protoMessage = (ProtoMessage) message;
        ProtoCodedOutput output = this.delegate;
        output.writeTag(fieldNumber, 2);
        // The size prefix is written before the body, so getSerializedSize must match what writeTo
        // then emits through this writer.
        output.writeUInt32(protoMessage.getSerializedSize(schema));
        schema.writeTo(protoMessage, this);
    }
}
