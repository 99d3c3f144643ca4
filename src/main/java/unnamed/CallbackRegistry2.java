/*
 * Bundles several unrelated helpers that share three untyped fields, input, depth and state, whose
 * meaning is fixed by the constructor that built the instance. With a ByteSource, a length limit
 * and shared byte buffers it reads BER/DER-encoded ASN.1 objects. With a byte array it tokenizes
 * PostScript-style font text, keeping one token of lookahead in state. With no arguments it keeps
 * LifecycleCallbacks by tag and saves or restores their Bundles, and with a capacity it appends
 * key/value pairs to a flat array. Most methods cast the fields to the types of one mode, so
 * calling them on an instance built for another mode throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;
import android.view.MotionEvent;

import com.tom_roush.fontbox.type1.DamagedFontException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.asn1.ASN1Exception;

public final class CallbackRegistry2
        implements SeekableSource {
    /**
     * Mode-specific payload: the ByteSource, the font ByteBuffer, the callback Map, the flat pair
     * array, the changes list, a SparseArray for findValue or a TimestampMapper for seekPosition.
     */
    public Object input;
    /**
     * Mode-specific counter: the ASN.1 length limit, the string parenthesis nesting level, 0 or 1
     * for whether restoreState has run, the number of pairs stored, the findValue cursor, or the
     * value tested by getBlockSize.
     */
    public int depth;
    /**
     * Mode-specific auxiliary value: the shared ASN.1 byte buffers, the lookahead token, the
     * restored Bundle, a DuplicateKeyEntry, the MotionEvent or a PacketBuffer.
     */
    public Object state;

    /**
     * Builds a ParsedObject from the first depth pairs in the flat array. When checkDuplicates is
     * set, a DuplicateKeyEntry found in state is thrown as an exception instead of a result being
     * returned.
     */
    public ParsedObject buildResult(boolean checkDuplicates) {
        if (checkDuplicates) {
            DuplicateKeyEntry duplicate = (DuplicateKeyEntry) this.state;
            if (duplicate != null) {
                throw duplicate.buildDuplicateKeyException();
            }
        }
        ParsedObject result = ParsedObject.create(depth, (Object[]) this.input, this);
        // Checked again after create, which receives this builder, so that an entry present in
        // state once create returns is also reported.
        if (checkDuplicates) {
            DuplicateKeyEntry duplicate = (DuplicateKeyEntry) this.state;
            if (duplicate != null) {
                throw duplicate.buildDuplicateKeyException();
            }
        }
        return result;
    }

    /**
     * Returns the value whose key is the greatest one not above key, or the first value when key
     * is below every key. It walks a cursor kept in depth, so lookups with nearby keys move only a
     * few steps. Example with keys 0, 10, 20 and cursor 0: for key 15 the backward loop does
     * nothing, and the forward loop steps to 1 and stops because 15 < 20, so the value under 10 is
     * returned.
     */
    public Object findValue(int key) {
        SparseArray values = (SparseArray) this.input;
        // -1 marks a cursor that has never been placed.
        if (this.depth == -1) {
            this.depth = 0;
        }
        // Moves back while key lies before the key at the cursor.
        while (this.depth > 0) {
            if (key >= values.keyAt(this.depth)) {
                break;
            }
            this.depth -= 1;
        }
        // Moves forward while the next key is still not above key.
        while (this.depth < values.size() - 1) {
            if (key < values.keyAt(this.depth + 1)) {
                break;
            }
            this.depth += 1;
        }
        return values.valueAt(this.depth);
    }

    /**
     * Peeks, without consuming, at most 112800 bytes (600 packets of 188 bytes) from the current
     * position and scans them for the packet nearest the target time. A packet whose adjusted time
     * is above the target returns the previous timed packet's position, or a kind -1 result with
     * that time if none was seen. A packet within 100000 below the target returns its own
     * position. Example with target 500000 and packet times 100000, 300000, 450000: the third
     * packet satisfies 450000 + 100000 > 500000, so its position is returned.
     */
    @Override
    public SeekResult seekPosition(StreamInput source, long targetTimestamp) {
        long startPosition = source.getPosition();
        // The window is capped by the bytes left in the source, so near the end it may hold fewer
        // than 188 bytes and the loop never runs.
        int bytesToSearch = (int) Math.min(112800, source.getLength() - startPosition);
        PacketBuffer buffer = (PacketBuffer) this.state;
        buffer.setLimit(bytesToSearch);
        source.peekFully(buffer.data, 0, bytesToSearch);
        int limit = buffer.limit;
        long lastPacketEnd = -1L;
        long lastPacketStart = -1L;
        // This sentinel means no timed packet has been seen yet.
        long lastTimestamp = -9223372036854775807L;
        // Only a full 188-byte packet can be examined.
        while (buffer.bytesLeft() >= 188) {
            byte[] data = buffer.data;
            int packetStart;
            // skip forward to the next sync byte (71)
            for (packetStart = buffer.position; packetStart < limit && data[packetStart] != 71; packetStart++) {}
            int packetEnd = packetStart + 188;
            // If no sync byte is found, packetStart stops at limit and the scan ends here.
            if (packetEnd > limit) {
                break;
            }
            long pcr = ItemContent.readPcr(buffer, packetStart, this.depth);
            // A packet that yields the sentinel carries no time and is only stepped over.
            if (pcr != -9223372036854775807L) {
                long timestamp = ((TimestampMapper) this.input).adjust(pcr);
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, timestamp, startPosition);
                    }
                    return new SeekResult(0, -9223372036854775807L, startPosition + lastPacketStart);
                }
                if (100000L + timestamp > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, startPosition + packetStart);
                }
                lastTimestamp = timestamp;
                lastPacketStart = packetStart;
            }
            buffer.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // Reaching here with a recorded time means every timed packet lay at or below the target
        // minus 100000. The kind -2 result carries the last time and points just past the last
        // packet scanned; with no timed packet at all the result is NOT_FOUND.
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekResult(-2, lastTimestamp, startPosition + lastPacketEnd);
        }
        return SeekResult.NOT_FOUND;
    }

    /**
     * Returns the changes list given to the ArrayList constructor.
     */
    public List getList() {
        return (ArrayList) this.input;
    }

    /**
     * Appends ByteArrays.DEFAULT to the packet buffer held in state.
     */
    @Override
    public void reset() {
        PacketBuffer buffer = (PacketBuffer) this.state;
        byte[] bytes = ByteArrays.DEFAULT;
        // Forces a NullPointerException here if state holds no buffer.
        buffer.getClass();
        buffer.append(bytes, bytes.length);
    }

    /**
     * Reads one byte as a char. The cast sign-extends, so bytes 0x80 to 0xFF become U+FF80 to
     * U+FFFF. Running past the end becomes an IOException, which is how the tokenizer reports
     * truncated input.
     */
    public char readChar() throws IOException {
        try {
            return ((char) ((ByteBuffer) this.input).get());
        } catch (BufferUnderflowException e) {
            throw new IOException("Premature end of buffer reached");
        }
    }

    public int getDepth() {
        return this.depth;
    }

    /**
     * Maps depth 2 to 2048, 3 to 512 and any other value to 0.
     */
    public int getBlockSize() {
        int mode = this.depth;
        if (mode != 2) {
            if (mode != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    /**
     * Reads one ASN.1 element whose identifier byte tag has already been consumed. It returns
     * either a lazy parser over the element's contents or, for primitive and application-class
     * definite encodings, a built object. The class bits (0xc0) and constructed bit (0x20) of tag,
     * the tag number and whether the length is definite together choose the result. Nested
     * instances share the same byte buffers.
     */
    public Asn1Object readObject(int tag) throws IOException {
        byte[][] buffers = (byte[][]) this.state;
        int limit = this.depth;
        ByteSource source = (ByteSource) this.input;
        boolean isIndefinite = source instanceof IndefiniteLengthStream;
        boolean constructed = false;
        // When reading from an indefinite-length stream, its end-of-contents handling is switched
        // off and checked before the tag number and length are read.
        if (isIndefinite) {
            IndefiniteLengthStream indefiniteStream = (IndefiniteLengthStream) source;
            indefiniteStream.eofOnTerminator = false;
            indefiniteStream.checkForEnd();
        }
        int tagNo = Asn1Streams.readTagNumber(tag, source);
        // The last argument is true only for tag numbers 3, 4, 8, 16 and 17, the numbers this
        // method can hand to a constructed parser.
        int length = Asn1Streams.readLength(source, limit,
                tagNo == 3 || tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8);
        // A negative length signals the indefinite form, which X.690 allows only for constructed
        // encodings.
        if (length < 0) {
            if ((tag & 0x20) == 0) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            // The child instance reads until the end-of-contents marker and keeps the same limit
            // and buffers.
            IndefiniteLengthStream indefiniteStream = new IndefiniteLengthStream(limit, source);
            CallbackRegistry2 parser = new CallbackRegistry2(indefiniteStream, limit, buffers);
            // Class 64 is application; any other non-universal class gets a generic tagged parser.
            int tagClass = tag & 0xc0;
            if (tagClass != 0) {
                if (64 == tagClass) {
                    return new BerApplicationParser(64, tagNo, parser);
                }
                return new BerTaggedParser(tagClass, tagNo, parser);
            }
            if (tagNo == 3) {
                return new BitStringParser(parser);
            }
            if (tagNo == 4) {
                return new OctetStringParser(parser);
            }
            if (tagNo == 8) {
                return new ConstructedParser(parser);
            }
            // Sequences and sets use ConstructedParser kinds 0 and 1 in the indefinite form, and
            // kinds 3 and 4 in the definite form below.
            if (tagNo == 16) {
                ConstructedParser sequence = new ConstructedParser(0);
                sequence.parser = parser;
                return sequence;
            }
            if (tagNo == 17) {
                ConstructedParser set = new ConstructedParser(1);
                set.parser = parser;
                return set;
            }
            throw new ASN1Exception("unknown BER object encountered: 0x" + Integer.toHexString(tagNo));
        }
        // The contents are bounded by exactly length bytes.
        DefiniteLengthStream definiteStream = new DefiniteLengthStream(source, length, limit);
        // Universal class with the constructed bit clear, that is a primitive encoding.
        if ((tag & 0xe0) == 0) {
            if (tagNo == 3) {
                return new DefiniteBitStringParser(definiteStream);
            }
            if (tagNo == 4) {
                OctetStringParser octets = new OctetStringParser();
                octets.source = definiteStream;
                return octets;
            }
            if (tagNo == 8) {
                // EXTERNAL, SEQUENCE and SET may not be primitive, so these tag numbers are
                // rejected.
                throw new ASN1Exception("externals must use constructed encoding (see X.690 8.18)");
            }
            if (tagNo == 16) {
                throw new ASN1Exception("sets must use constructed encoding (see X.690 8.11.1/8.12.1)");
            }
            if (tagNo == 17) {
                throw new ASN1Exception("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)");
            }
            // Other universal primitives are built from the contents; an IllegalArgumentException
            // while building is reported as a corrupted stream.
            try {
                return Asn1Streams.createPrimitive(tagNo, definiteStream, buffers);
            } catch (IllegalArgumentException e) {
                throw new ASN1Exception("corrupted stream detected", e);
            }
        }
        CallbackRegistry2 parser = new CallbackRegistry2(definiteStream, definiteStream.limit, buffers);
        int tagClass = tag & 0xc0;
        if (tagClass != 0) {
            if ((tag & 0x20) != 0) {
                constructed = true;
            }
            // Application-class elements are built eagerly. Primitive contents become an
            // octet-string value wrapped as application-specific, and constructed contents are all
            // read through the child parser.
            if (64 == tagClass) {
                TaggedObjectBase tagged;
                if (!constructed) {
                    byte[] contents = definiteStream.toByteArray();
                    tagged = new SimpleTaggedObject(4, tagClass, tagNo, new OctetStringValue(contents), 2);
                    if (tagClass == 64) {
                        tagged = new ApplicationSpecificObject(tagged);
                    }
                } else {
                    tagged = TaggedObjectBase.createConstructed(tagClass, tagNo, parser.readAll());
                }
                return (ApplicationSpecificObject) tagged;
            }
            // Context-specific and private classes get a lazy parser that records whether the
            // encoding was constructed.
            return new TaggedObjectParser(tagClass, tagNo, constructed, parser);
        }
        if (tagNo == 3) {
            return new BitStringParser(parser);
        }
        if (tagNo == 4) {
            return new OctetStringParser(parser);
        }
        if (tagNo == 8) {
            return new ConstructedParser(parser);
        }
        if (tagNo == 16) {
            ConstructedParser sequence = new ConstructedParser(3);
            sequence.parser = parser;
            return sequence;
        }
        if (tagNo == 17) {
            ConstructedParser set = new ConstructedParser(4);
            set.parser = parser;
            return set;
        }
        // An unhandled universal constructed tag number is rejected.
        throw new ASN1Exception("unknown DL object encountered: 0x" + Integer.toHexString(tagNo));
    }

    /**
     * Reads every remaining element and tags the result. Exactly one element is tagged directly;
     * otherwise the elements are wrapped in a sequence, which is the shared empty sequence when
     * there are none. Application-class results are additionally wrapped in SelfChainingWrapper.
     */
    public TaggedObjectBase readTagged(int tagClass, int tagNo) throws IOException {
        EncodableVector elements = readAll();
        int count = elements.size;
        SimpleTaggedObject tagged;
        if (count == 1) {
            Asn1Object element = elements.get(0);
            tagged = new SimpleTaggedObject(3, tagClass, tagNo, element, 0);
        } else {
            EncodableSequence empty = SequenceConstants.EMPTY;
            EncodableSequence sequence = count < 1 ? SequenceConstants.EMPTY : new EncodableSequence(elements);
            tagged = new SimpleTaggedObject(4, tagClass, tagNo, sequence, 0);
        }
        if (tagClass != 64) {
            return tagged;
        }
        return new SelfChainingWrapper(tagged, 0);
    }

    /**
     * Returns the lookahead token and reads the next one. The returned token is passed as
     * previous, so a following RD or -| can use it as its byte count. Returns null once input is
     * exhausted.
     */
    public PdfToken advance() throws IOException {
        PdfToken current = (PdfToken) this.state;
        this.state = this.nextToken(current);
        return current;
    }

    /**
     * Reads the next token from the byte buffer, skipping whitespace, NUL bytes and %-comments,
     * and returns null at end of input. Delimiters, names after /, << and >>, a single < or >,
     * numbers, parenthesised strings and other words each become a PdfToken with its own type. The
     * words RD and -| instead read a binary block whose size is the preceding integer token. depth
     * counts nested parentheses inside a string.
     */
    public PdfToken nextToken(PdfToken previous) throws IOException {
        ByteBuffer buffer = (ByteBuffer) this.input;
        int skipped;
        do {
            skipped = 0;
            while (buffer.hasRemaining()) {
                char ch = readChar();
                if (ch == '%') {
                    // a comment runs to the end of the line
                    while (buffer.hasRemaining()) {
                        char next = readChar();
                        if (next == '\r' || next == '\n') {
                            break;
                        }
                    }
                    continue;
                }
                if (ch != '(') {
                    int hasDigits = 0;
                    PdfToken numberToken = null;
                    if (ch == ')') {
                        throw new IOException("unexpected closing parenthesis");
                    }
                    if (ch == '[') {
                        return new PdfToken(ch, 7);
                    }
                    if (ch == '{') {
                        return new PdfToken(ch, 9);
                    }
                    if (ch == ']') {
                        return new PdfToken(ch, 8);
                    }
                    if (ch == '}') {
                        return new PdfToken(ch, 10);
                    }
                    if (ch == '/') {
                        String name = readToken();
                        if (name == null) {
                            throw new DamagedFontException("Could not read token at position " + buffer.position());
                        }
                        return new PdfToken(name, 4);
                    }
                    // For a lone < or >, the character read as lookahead is pushed back and the
                    // bracket is returned as a plain type-3 token.
                    if (ch == '<') {
                        if (readChar() == ch) {
                            return new PdfToken("<<", 11);
                        }
                        ((Buffer) buffer).position(buffer.position() - 1);
                        return new PdfToken(ch, 3);
                    }
                    if (ch == '>') {
                        if (readChar() == ch) {
                            return new PdfToken(">>", 12);
                        }
                        ((Buffer) buffer).position(buffer.position() - 1);
                        return new PdfToken(ch, 3);
                    }
                    if (!Character.isWhitespace(ch)) {
                        // Anything else is tried as a number first. The buffer is backed up to the
                        // token start and marked, so a failed number parse can reset there and
                        // reread the text as a word.
                        if (ch != '\0') {
                            ((Buffer) buffer).position(buffer.position() - 1);
                            ((Buffer) buffer).mark();
                            StringBuilder digits = new StringBuilder();
                            char next = readChar();
                            if (next == '+' || next == '-') {
                                digits.append(next);
                                next = readChar();
                            }
                            // hasDigits records that at least one digit came before any '.', '#'
                            // or exponent, so a bare sign such as - is not taken as an integer.
                            while (Character.isDigit(next)) {
                                digits.append(next);
                                next = readChar();
                                hasDigits = 1;
                            }
                            parseNumber: {
                                StringBuilder radix;
                                // There are three paths: '.' continues as a real, '#' starts radix
                                // notation with the digits so far as the radix, and anything else
                                // ends an integer unless it is an exponent marker.
                                if (next == '.') {
                                    digits.append(next);
                                    next = readChar();
                                    radix = null;
                                } else if (next == '#') {
                                    // radix#digits form: what was read so far is the radix
                                    StringBuilder radixDigits = new StringBuilder();
                                    next = readChar();
                                    radix = digits;
                                    digits = radixDigits;
                                } else {
                                    if (digits.length() == 0 || hasDigits == 0) {
                                        ((Buffer) buffer).reset();
                                        break parseNumber;
                                    }
                                    // Example: "-12 " yields digits "-12", the space is pushed
                                    // back, and an integer token (type 6) is returned.
                                    if (next != 'e' && next != 'E') {
                                        ((Buffer) buffer).position(buffer.position() - 1);
                                        numberToken = new PdfToken(digits.toString(), 6);
                                        break parseNumber;
                                    }
                                    radix = null;
                                }
                                // After '.' or '#', at least one digit or an exponent marker must
                                // follow, otherwise the text is reread as a word. Example: "3.5 "
                                // gives the real "3.5" (type 5).
                                if (Character.isDigit(next)) {
                                    digits.append(next);
                                    next = readChar();
                                } else if (next != 'e' && next != 'E') {
                                    ((Buffer) buffer).reset();
                                    break parseNumber;
                                }
                                for (; Character.isDigit(next); next = readChar()) {
                                    digits.append(next);
                                }
                                parseExponent: {
                                    // An exponent takes an optional '-' and at least one digit;
                                    // without a digit the buffer is reset to the token start and
                                    // the text is reread as a word.
                                    if (next == 'E' || next == 'e') {
                                        digits.append(next);
                                        char exponent = readChar();
                                        if (exponent == '-') {
                                            digits.append(exponent);
                                            exponent = readChar();
                                        }
                                        if (!Character.isDigit(exponent)) {
                                            ((Buffer) buffer).reset();
                                            break parseExponent;
                                        }
                                        digits.append(exponent);
                                        for (char more = readChar(); Character.isDigit(more); more = readChar()) {
                                            digits.append(more);
                                        }
                                    }
                                    ((Buffer) buffer).position(buffer.position() - 1);
                                    // Radix form: "8#17" parses digits "17" in base 8 to the
                                    // integer token "15". A radix or digit string that
                                    // Integer.parseInt rejects raises an IOException.
                                    if (radix != null) {
                                        int value;
                                        try {
                                            value = Integer.parseInt(digits.toString(),
                                                    Integer.parseInt(radix.toString()));
                                        } catch (NumberFormatException e) {
                                            throw new IOException("Invalid number '" + digits.toString() + "'", e);
                                        }
                                        numberToken = new PdfToken(Integer.toString(value), 6);
                                    } else {
                                        numberToken = new PdfToken(digits.toString(), 5);
                                    }
                                }
                            }
                            if (numberToken != null) {
                                return numberToken;
                            }
                            // Not a number, so the whole word up to the next delimiter becomes the
                            // token.
                            String token = readToken();
                            if (token == null) {
                                throw new DamagedFontException("Could not read token at position " + buffer.position());
                            }
                            if (!token.equals("RD") && !token.equals("-|")) {
                                return new PdfToken(token, 3);
                            }
                            // RD and -| need an integer token just before them that gives the
                            // binary length.
                            if (previous == null || previous.type != 6) {
                                throw new IOException("expected INTEGER before -| or RD");
                            }
                            int length = previous.intValue();
                            if (length < 0) {
                                throw new IOException("Invalid binary data length " + length);
                            }
                            try {
                                // Skips the single separator byte after RD or -|, then requires
                                // the full length to remain before copying it into a binary token.
                                buffer.get();
                                if (length > buffer.remaining()) {
                                    throw new IOException("Premature end of buffer reached");
                                }
                                byte[] data = new byte[length];
                                buffer.get(data);
                                return new PdfToken(data);
                            } catch (BufferUnderflowException e) {
                                throw new IOException("Premature end of buffer reached");
                            }
                        }
                        // A NUL byte is logged and then skipped like whitespace.
                        io.sentry.android.core.w0.l("PdfBox-Android", "NULL byte in font, skipped");
                    }
                    skipped = 1;
                    continue;
                }
                // String literal: the text runs to the ')' that matches the opening '(' outside
                // any nesting. Returns null if input ends first.
                StringBuilder text = new StringBuilder();
                while (buffer.hasRemaining()) {
                    char next = readChar();
                    // Each raw \r or \n is stored as one "\n", so "\r\n" becomes two newlines.
                    if (next != '\n' && next != '\r') {
                        if (next != '\\') {
                            if (next != '(') {
                                if (next != ')') {
                                    text.append(next);
                                    continue;
                                }
                                // Unescaped parentheses nest. At depth 0 a ')' ends the string;
                                // otherwise it is kept and depth drops, and each '(' raises depth.
                                if (this.depth == 0) {
                                    return new PdfToken(text.toString(), 2);
                                }
                                text.append(')');
                                this.depth--;
                                continue;
                            }
                            this.depth++;
                            text.append('(');
                            continue;
                        }
                        // Backslash escapes: \n and \r both give a newline, and a digit starts a
                        // three-digit octal code such as \101 for 'A'. Other escaped characters
                        // add nothing.
                        char escaped = readChar();
                        if (escaped == '(') {
                            text.append('(');
                        } else if (escaped == ')') {
                            text.append(')');
                        } else if (escaped == '\\') {
                            text.append('\\');
                        } else if (escaped == 'b') {
                            text.append('\b');
                        } else if (escaped == 'f') {
                            text.append('\f');
                        } else if (escaped == 'n' || escaped == 'r') {
                            text.append("\n");
                        } else if (escaped == 't') {
                            text.append('\t');
                        }
                        // three-digit octal escape
                        if (Character.isDigit(escaped)) {
                            String octal = String.valueOf(new char[]{escaped, readChar(), readChar()});
                            try {
                                text.append((char) Integer.parseInt(octal, 8));
                            } catch (NumberFormatException e) {
                                throw new IOException(e);
                            }
                        }
                        continue;
                    }
                    text.append("\n");
                }
                return null;
            }
        } while (skipped != 0);
        return null;
    }

    /**
     * Tests the lookahead token's type without consuming it; returns false at end of input.
     */
    public boolean matchesType(int type) {
        PdfToken current = (PdfToken) this.state;
        return current != null && current.type == type;
    }

    /**
     * Reads elements until the source reports end of stream and converts each to its loaded or
     * primitive form. An immediately empty source gives a zero-capacity vector.
     */
    public EncodableVector readAll() throws IOException {
        InputStream source = (ByteSource) this.input;
        int tag = source.read();
        if (tag < 0) {
            return new EncodableVector(0);
        }
        EncodableVector elements = new EncodableVector();
        do {
            Asn1Object element = this.readObject(tag);
            elements.add(element instanceof StreamOpener ? ((StreamOpener) element).load() : element.toPrimitive());
            tag = source.read();
        } while (tag >= 0);
        return elements;
    }

    /**
     * Appends a pair to the flat array, with the key at 2 * count and the value just after,
     * growing the array to at least (count + 1) * 2 slots. Example: with 3 pairs in an 8-slot
     * array, required is 8, so there is no growth; the pair lands at slots 6 and 7 and the count
     * becomes 4.
     */
    public void put(Object key, Object value) {
        int required = (this.depth + 1) * 2;
        Object[] entries = (Object[]) this.input;
        if (required > entries.length) {
            this.input = Arrays.copyOf(entries, ArrayBuilder.newCapacity(entries.length, required));
        }
        // Validation runs after any growth but before writing, so a rejected pair leaves the count
        // unchanged.
        ReflectionUtil.validatePair(key, value);
        Object[] current = (Object[]) this.input;
        int count = this.depth;
        int index = count * 2;
        current[index] = key;
        current[index + 1] = value;
        this.depth = count + 1;
    }

    /**
     * Grows the array once for all entries up front, then adds each entry through put, whose own
     * check then finds enough room.
     */
    public void putAll(Set entries) {
        if (entries instanceof Collection) {
            int count = this.depth;
            int required = (((Collection) entries).size() + count) * 2;
            Object[] current = (Object[]) this.input;
            if (required > current.length) {
                this.input = Arrays.copyOf(current, ArrayBuilder.newCapacity(current.length, required));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Collects characters up to a delimiter or end of input. The buffer is marked before each
     * read, so the delimiter is pushed back for the next token. Returns null when no character was
     * collected.
     */
    public String readToken() throws IOException {
        ByteBuffer buffer = (ByteBuffer) this.input;
        StringBuilder token = new StringBuilder();
        while (buffer.hasRemaining()) {
            ((Buffer) buffer).mark();
            char ch = this.readChar();
            if (Character.isWhitespace(ch) || ch == '(' || ch == ')' || ch == '<' || ch == '>' || ch == '['
                    || ch == ']' || ch == '{' || ch == '}' || ch == '/' || ch == '%') {
                ((Buffer) buffer).reset();
                break;
            }
            token.append(ch);
        }
        if (token.length() == 0) {
            return null;
        }
        return token.toString();
    }

    /**
     * Marks the registry as restored (depth 1) and keeps savedState. Each callback receives the
     * sub-Bundle stored under its tag, or null when there is no saved state.
     */
    public void restoreState(Bundle savedState) {
        this.depth = 1;
        this.state = savedState;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.input).entrySet()) {
            ((LifecycleCallback) entry.getValue())
                    .restore(savedState != null ? savedState.getBundle((String) entry.getKey()) : null);
        }
    }

    /**
     * Saves each callback into a fresh Bundle stored in outState under the callback's tag; a null
     * outState saves nothing.
     */
    public void saveState(Bundle outState) {
        if (outState != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.input).entrySet()) {
                Bundle callbackState = new Bundle();
                ((LifecycleCallback) entry.getValue()).save(callbackState);
                outState.putBundle((String) entry.getKey(), callbackState);
            }
        }
    }

    /**
     * Registers callback under tag. A tag already present throws IllegalArgumentException and
     * keeps the existing callback.
     */
    public void addCallback(String tag, LifecycleCallback callback) {
        Map callbacks = (Map) this.input;
        if (callbacks.containsKey(tag)) {
            StringBuilder message = new StringBuilder(tag.length() + 59);
            String text = TextUtil.concat(message, "LifecycleCallback with tag ", tag,
                    " already added to this fragment.");
            throw new IllegalArgumentException(text);
        }
        callbacks.put(tag, callback);
        // Once restoreState has run, a CallbackCreateTask for the new callback is posted to the
        // main looper rather than run in this call.
        if (this.depth > 0) {
            Looper mainLooper = Looper.getMainLooper();
            new LooperHandler(mainLooper, 2).post(new CallbackCreateTask(this, callback, tag, 2));
        }
    }

    /**
     * Change-list mode: an empty changes list is rejected with IllegalArgumentException.
     */
    public CallbackRegistry2(ArrayList changes, int depth, MotionEvent event) {
        this.input = changes;
        this.depth = depth;
        this.state = event;
        if (changes.isEmpty()) {
            throw new IllegalArgumentException("changes cannot be empty");
        }
    }

    /**
     * ASN.1 mode: limit bounds the lengths read by readObject, and buffers is shared with every
     * nested instance.
     */
    public CallbackRegistry2(ByteSource source, int limit, byte[][] buffers) {
        super();
        this.input = source;
        this.depth = limit;
        this.state = buffers;
    }

    /**
     * Callback mode: the map is synchronized, and depth 0 means restoreState has not run.
     */
    public CallbackRegistry2() {
        Map callbacks = Collections.synchronizedMap(new CompactMap(0));
        this.input = callbacks;
        this.depth = 0;
    }

    /**
     * Tokenizer mode: reads the first token at once, so state already holds the lookahead when
     * advance or matchesType is first called. A malformed first token makes this constructor
     * throw.
     */
    public CallbackRegistry2(byte[] bytes) throws IOException {
        super();
        this.depth = 0;
        this.input = ByteBuffer.wrap(bytes);
        this.state = this.nextToken(null);
    }

    /**
     * Pair mode: room for capacity pairs at two slots each.
     */
    public CallbackRegistry2(int capacity) {
        super();
        this.input = new Object[capacity * 2];
        this.depth = 0;
    }

    /**
     * Leaves every field null or 0.
     */
    public CallbackRegistry2(int first, int second) {}
}
