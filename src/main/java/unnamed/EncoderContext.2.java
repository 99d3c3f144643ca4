/*
 * Holds the mutable state for encoding one message into codewords. This covers the message stored
 * as one char per ISO-8859-1 byte, the read position, a count of trailing characters held back
 * from reading, the symbol chosen so far and the current mode.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final String message;
    public ShapeHint forcedMode;
    public final StringBuilder codewords;
    public int pos;
    public SymbolSpec symbolInfo;
    public int reserve;
    public int mode;

    public EncoderContext(String msg) {
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        int c;
        for (byte value : msgBinary) {
            c = value & 255;
            // The encoder writes '?' for characters it cannot map, so a '?' byte whose source
            // character is not '?' means the message contains a character outside ISO-8859-1.
            if (c == 63 && msg.charAt(sb.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append((char) c);
        }

        this.message = sb.toString();
        this.forcedMode = ShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.mode = -1;
    }

    public final char current() {
        return this.message.charAt(this.pos);
    }

    public final boolean hasMore() {
        // The last reserve characters count as absent; for example, length 10 and reserve 2 leave
        // positions 0 to 7 available.
        return this.pos < this.message.length() - this.reserve;
    }

    public final void ensureSymbolInfo(int capacity) {
        // A new symbol is looked up only when none exists yet or the capacity exceeds its data
        // capacity, so a smaller request keeps the current symbol.
        if (this.symbolInfo == null || capacity > this.symbolInfo.dataCapacity) {
            this.symbolInfo = SymbolSpec.lookup(capacity, this.forcedMode);
        }
    }

    public final void append(char codeword) {
        StringBuilder codewordsStringBuilder = this.codewords;
        codewordsStringBuilder.append(codeword);
    }
}
