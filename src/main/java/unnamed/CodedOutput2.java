/*
 * Encodes protobuf-style wire data into a fixed byte buffer and hands it to an OutputStream
 * whenever the buffer cannot hold the next piece. Tagged writers build a tag from the field number
 * shifted left by three plus a wire type. They reserve worst-case room with ensureSpace and then
 * call the raw encoders, which assume that room exists and advance the shared position field.
 * Strings, nested messages and byte runs get a varint length prefix before their bytes. Written
 * bytes stay in the buffer until flushBuffer runs.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacy;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutput2 extends SizedOutputStream {
    /**
     * Next free index in buffer; the raw encode methods write from here without checking remaining
     * space, so callers must keep it within limit.
     */
    public int position;
    public final OutputStream out;
    public final byte[] buffer;
    public final int limit;

    public CodedOutput2(OutputStream out, int bufferSize) {
        if (out == null) {
            throw new NullPointerException("out");
        }
        this.out = out;
        if (bufferSize < 0) {
            throw new IllegalArgumentException("bufferSize must be >= 0");
        }
        // At least 20 bytes, so an empty buffer can always satisfy the largest reservation any
        // writer here makes; e.g. a requested size of 8 still gives 20.
        buffer = new byte[Math.max(bufferSize, 20)];
        limit = buffer.length;
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        // A tag takes at most 5 bytes and the value exactly 4, so 14 leaves room.
        ensureSpace(14);
        // Wire type 5 marks a 4-byte little-endian value.
        encodeVarint32(fieldNumber << 3 | 5);
        encodeFixed32(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ensureSpace(20);
        // Wire type 0: the long goes out as a varint of up to 10 bytes.
        encodeVarint32(fieldNumber << 3);
        encodeVarint64(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ensureSpace(18);
        // Wire type 1: the long goes out as 8 little-endian bytes.
        encodeVarint32(fieldNumber << 3 | 1);
        encodeFixed64(value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ensureSpace(11);
        // The bool follows a wire-type-0 tag as a single byte, 1 or 0.
        encodeVarint32(fieldNumber << 3);
        int pos = position;
        buffer[pos] = value ? (byte) 1 : (byte) 0;
        position = pos + 1;
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        // Wire type 2 marks a length-delimited field; the string's byte length follows the tag.
        writeUInt32NoTag(fieldNumber << 3 | 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeMessage(int fieldNumber, BaseIndex value) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | 2);
        writeMessageNoTag(value);
    }

    @Override
    public final void writeMessageNoTag(BaseIndex value) throws IOException {
        // The prefix comes from value.size(), so it must equal the number of bytes value.writeTo
        // then emits, or the prefix will not match the payload.
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    @Override
    public final void writeRawBytes(byte[] value, int length) throws IOException {
        writeUInt32NoTag(length);
        writeRawBytes(value, 0, length);
    }

    @Override
    public final void writeByteString(SerializableMessage value) throws IOException {
        // The cast means any SerializableMessage that is not a ViewRef2 throws ClassCastException
        // here.
        ViewRef2 message = (ViewRef2) value;
        writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(this);
    }

    @Override
    public final void writeRawByte(byte value) throws IOException {
        // Flushes only when the buffer is completely full, since one byte needs only one free
        // slot.
        if (position == limit) {
            flushBuffer();
        }
        int pos = position;
        buffer[pos] = value;
        position = pos + 1;
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        // Non-negative ints take the 32-bit varint path; negatives are sign-extended to a long and
        // so take 10 bytes, e.g. -1 becomes ten bytes.
        if (value >= 0) {
            writeUInt32NoTag(value);
            return;
        }
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        ensureSpace(5);
        encodeVarint32(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        ensureSpace(4);
        encodeFixed32(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        ensureSpace(10);
        encodeVarint64(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        ensureSpace(8);
        encodeFixed64(value);
    }

    @Override
    public final void writeStringNoTag(String value) throws IOException {
        // Three bytes per char bounds the UTF-8 size, since a surrogate pair is two chars for four
        // bytes.
        int maxLength = value.length() * 3;
        int maxLengthSize = SizedOutputStream.varint32Size(maxLength);
        int totalSize = maxLengthSize + maxLength;
        int limit = this.limit;
        // If even an empty buffer could not hold the worst case, the string is encoded into a
        // temporary array. The helper's return value is used as the byte count, and the prefix and
        // bytes are then written separately.
        if (totalSize > limit) {
            byte[] encoded = new byte[maxLength];
            int written = com.google.android.gms.internal.measurement.a.c(value, encoded, 0, maxLength);
            writeUInt32NoTag(written);
            writeRawBytes(encoded, 0, written);
            return;
        }
        // Otherwise flush first if needed, so the whole worst-case string fits and the paths below
        // cannot run past limit.
        if (totalSize > limit - position) {
            flushBuffer();
        }
        int actualLength = SizedOutputStream.varint32Size(value.length());
        int pos = position;
        byte[] buf = this.buffer;
        try {
            // When the char count and the worst-case byte count need the same prefix width, the
            // real byte length needs it too, so one pass with a back-filled prefix works. For
            // example, 10 chars give maxLength 30, and both are 1-byte varints. With 50 chars,
            // maxLength 150 needs 2 bytes while 50 needs 1, so the else branch computes the length
            // first.
            if (actualLength == maxLengthSize) {
                // Encode after the reserved length prefix, then write the prefix in place
                int start = pos + actualLength;
                position = start;
                int end = com.google.android.gms.internal.measurement.a.c(value, buf, start, limit - start);
                // Rewinds to the reserved slot; the helper's result is taken as the end index, so
                // end - pos - actualLength is the encoded byte count.
                position = pos;
                encodeVarint32(end - pos - actualLength);
                position = end;
            } else {
                // Prefix widths differ, so the byte length from the helper is written first and
                // the bytes follow it.
                int utf8Length = com.google.android.gms.internal.measurement.a.b(value);
                encodeVarint32(utf8Length);
                position = com.google.android.gms.internal.measurement.a.c(value, buf, position, utf8Length);
            }
            return;
        } catch (ArrayIndexOutOfBoundsException cause) {
            throw new zzacy(cause);
        }
    }

    /**
     * Writes 7 bits per byte, lowest group first, with the high bit set on every byte but the
     * last; e.g. 300 becomes 0xAC 0x02. Unsigned shifting makes a negative value end after 10
     * bytes. There is no space check here, so callers reserve room first.
     */
    public final void encodeVarint64(long value) {
        boolean enabled = SizedOutputStream.ENABLED;
        byte[] buf = this.buffer;
        // Both loops compute the same byte values; SizedOutputStream.ENABLED only picks
        // UnsafeMemory.putByte over a plain array store.
        if (enabled) {
            while (true) {
                int lowBits = (int) value;
                if ((value & ~0x7fL) == 0L) {
                    UnsafeMemory.putByte(buf, (byte) lowBits, position++);
                    return;
                }
                UnsafeMemory.putByte(buf, (byte) (lowBits | 0x80), position++);
                value >>>= 7;
            }
        }
        while (true) {
            int lowBits = (int) value;
            if ((value & ~0x7fL) == 0L) {
                buf[position++] = (byte) lowBits;
                return;
            }
            buf[position++] = (byte) (lowBits | 0x80);
            value >>>= 7;
        }
    }

    /**
     * Little-endian, lowest byte first, e.g. 0x01020304 is stored as 04 03 02 01; no space check.
     */
    public final void encodeFixed32(int value) {
        int pos = position;
        byte[] buf = this.buffer;
        buf[pos] = (byte) value;
        buf[pos + 1] = (byte) (value >> 8);
        buf[pos + 2] = (byte) (value >> 16);
        buf[pos + 3] = (byte) (value >> 24);
        position = pos + 4;
    }

    /**
     * Same little-endian layout, over eight bytes.
     */
    public final void encodeFixed64(long value) {
        int pos = position;
        byte[] buf = this.buffer;
        buf[pos] = (byte) (int) value;
        buf[pos + 1] = (byte) (int) (value >> 8);
        buf[pos + 2] = (byte) (int) (value >> 16);
        buf[pos + 3] = (byte) (int) (value >> 24);
        buf[pos + 4] = (byte) (int) (value >> 32);
        buf[pos + 5] = (byte) (int) (value >> 40);
        buf[pos + 6] = (byte) (int) (value >> 48);
        buf[pos + 7] = (byte) (int) (value >> 56);
        position = pos + 8;
    }

    /**
     * Fills what fits, flushes, then either buffers the rest or, when the rest exceeds the buffer,
     * writes it straight to the stream. For example, with limit 20, position 15 and length 30, 5
     * bytes are copied and 20 are flushed, and the remaining 25 go directly to out.
     */
    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        int pos = position;
        int size = limit;
        int remaining = size - pos;
        byte[] buf = this.buffer;
        if (remaining >= length) {
            System.arraycopy(value, offset, buf, pos, length);
            position += length;
            return;
        }
        System.arraycopy(value, offset, buf, pos, remaining);
        int newOffset = offset + remaining;
        // Marks the buffer full so flushBuffer writes all limit bytes, including the part just
        // copied.
        position = size;
        flushBuffer();
        int rest = length - remaining;
        if (rest <= size) {
            System.arraycopy(value, newOffset, buf, 0, rest);
            position = rest;
        } else {
            out.write(value, newOffset, rest);
        }
    }

    public final void ensureSpace(int size) throws IOException {
        // Flushing empties the buffer but never grows it, so size must not exceed limit; every
        // caller here asks for at most 20, the minimum buffer size.
        if (limit - position < size) {
            flushBuffer();
        }
    }

    public final void flushBuffer() throws IOException {
        int pos = position;
        // Only bytes before position are written; the underlying stream itself is not flushed.
        out.write(buffer, 0, pos);
        position = 0;
    }

    /**
     * Same 7-bit grouping as encodeVarint64; the unsigned shift lets a negative int finish after 5
     * bytes.
     */
    public final void encodeVarint32(int value) {
        boolean enabled = SizedOutputStream.ENABLED;
        byte[] buf = this.buffer;
        if (enabled) {
            for (; (value & ~0x7f) != 0; value >>>= 7) {
                UnsafeMemory.putByte(buf, (byte) (value | 0x80), position++);
            }
            UnsafeMemory.putByte(buf, (byte) value, position++);
            return;
        }
        for (; (value & ~0x7f) != 0; value >>>= 7) {
            buf[position++] = (byte) (value | 0x80);
        }
        buf[position++] = (byte) value;
    }

    @Override
    public final void writeBytes(byte[] value, int offset, int length) throws IOException {
        writeRawBytes(value, offset, length);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        // Emits one varint with value OR-ed into the low bits of the shifted field number; no
        // separate value follows.
        writeUInt32NoTag(fieldNumber << 3 | value);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        // 20 covers a 5-byte tag plus a 10-byte varint for a negative value.
        ensureSpace(20);
        encodeVarint32(fieldNumber << 3);
        // The tag has wire type 0; non-negative values use the 32-bit varint, negatives the
        // sign-extended 64-bit one.
        if (value >= 0) {
            encodeVarint32(value);
            return;
        }
        encodeVarint64(value);
    }

    @Override
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ensureSpace(20);
        // Wire-type-0 tag, then the int as a 32-bit varint, so a negative value takes 5 bytes.
        encodeVarint32(fieldNumber << 3);
        encodeVarint32(value);
    }
}
