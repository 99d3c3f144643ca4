/*
 * Plays several roles, chosen by the constructor and recorded in kind. It can be a chain of 64-bit
 * blocks forming a growable bit array, a StreamInput that forwards to a wrapped input with
 * positions shifted, a ViewportController forwarder, a byte accumulator over a list of 512-byte
 * chunks, an error callback that stores a value into a counter, or a header-line reader. The bits
 * and delegate fields mean something different in each role. Call only the methods of the role
 * whose delegate type was supplied, because each method casts delegate to its own role's type
 * without checking.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.FileDataSource.FileDataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ChainedBitArray implements StreamInput, ViewportController, ErrorCallback
{
    /**
     * toString checks this role selector. Blocks created by ensureNext use kind 0, the bit-array
     * chain.
     */
    public final int kind;
    /**
     * In the bit-array role this holds the block's own 64 bits, index 0 being the lowest bit. In
     * the stream role it is the offset subtracted from positions. In readChunks it is the total
     * byte count, and in readHeaders it is the value passed to b0.
     */
    public long bits;
    /**
     * In the bit-array role this is the next block, holding indices 64 and up, or null when the
     * chain ends here. In the other roles it is the wrapped object.
     */
    public Object delegate;

    public ChainedBitArray(final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.bits = 0L;
            }
            case 5: {
            }
        }
    }

    /**
     * Stores all three fields as given, with no check that delegate suits the kind.
     */
    public ChainedBitArray(final long bits, final Object delegate, final int kind) {
        this.kind = kind;
        this.bits = bits;
        this.delegate = delegate;
    }

    public ChainedBitArray(final ProviderAdapter delegate) {
        this.kind = 11;
        FlowOperators.checkNotNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Kind 10. onFailure later writes bits into the holder's counter.
     */
    public ChainedBitArray(final CounterHolder delegate, final long bits) {
        this.kind = 10;
        this.delegate = delegate;
        this.bits = bits;
    }

    public ChainedBitArray(final zxe source) {
        this.kind = 3;
        this.delegate = source;
        this.bits = 262144L;
    }

    /**
     * Kind 6. getPosition, getPeekPosition and getLength report the wrapped input's values minus
     * bits.
     */
    public ChainedBitArray(final StreamInput streamInput, final long bits) {
        this.kind = 6;
        this.delegate = streamInput;
        boolean expression = false;
        if (streamInput.getPosition() >= bits) {
            expression = true;
        }
        // Fails when the wrapped input is already positioned before bits, so getPosition starts at
        // zero or above.
        UiUtils.checkArgument(expression);
        this.bits = bits;
    }

    /**
     * Zeros this block and, recursively, every later block. The blocks stay allocated.
     */
    public final void clearAll() {
        this.bits = 0L;
        final Object delegate = this.delegate;
        if (delegate != null) {
            ((ChainedBitArray)delegate).clearAll();
        }
    }

    /**
     * An index of 64 or more moves to the next block with 64 subtracted, so 130 reaches bit 2 of
     * the third block. With no next block the bit is already clear, so nothing is allocated.
     */
    public final void clearBit(final int n) {
        if (n >= 64) {
            final Object delegate = this.delegate;
            if (delegate != null) {
                ((ChainedBitArray)delegate).clearBit(n - 64);
            }
        }
        else {
            this.bits &= ~(1L << n);
        }
    }

    /**
     * Counts the set bits at indices below n across the chain. For example, with bits 0b1011 and n
     * = 2 the mask is 0b11, which gives 2.
     */
    public final int countSetBitsBefore(final int n) {
        final Object delegate = this.delegate;
        if (delegate == null) {
            if (n >= 64) {
                // With no next block, every bit past this block is zero, so the whole block's
                // count is the answer.
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & (1L << n) - 1L);
        }
        else {
            if (n < 64) {
                return Long.bitCount(this.bits & (1L << n) - 1L);
            }
            // Every bit of this block lies below n, so the next block's count for n - 64 is added
            // to it.
            return ((ChainedBitArray)delegate).countSetBitsBefore(n - 64) + Long.bitCount(this.bits);
        }
    }

    @Override
    public final EventSink2 createSurface(final int id, final int type) {
        return ((ViewportController)this.delegate).createSurface(id, type);
    }

    @Override
    public final void dispose() {
        ((ViewportController)this.delegate).dispose();
    }

    /**
     * Appends an empty kind-0 block when the chain ends here. getBit, setBit, insertBit and
     * removeBit call it before they pass an index on.
     */
    public final void ensureNext() {
        final Object delegate = this.delegate;
        if (((ChainedBitArray)delegate) == null) {
            this.delegate = new ChainedBitArray(0);
        }
    }

    /**
     * A read past 63 grows the chain through ensureNext, so even a lookup can allocate blocks.
     */
    public final boolean getBit(final int n) {
        if (n >= 64) {
            this.ensureNext();
            return ((ChainedBitArray)this.delegate).getBit(n - 64);
        }
        return (this.bits & 1L << n) != 0x0L;
    }

    public final Function1 getCallback() {
        return (Function1)this.delegate;
    }

    public final long getBits() {
        return this.bits;
    }

    public final ChainOwner getOwner() {
        return (ChainOwner)this.delegate;
    }

    @Override
    public final long getPosition() {
        // For example, if the wrapped input is at 1500 and bits is 1000, this reports 500.
        return ((StreamInput)this.delegate).getPosition() - this.bits;
    }

    // Shifts the bits at and above the index up by one, carrying the top bit into the next block
    public final void insertBit(final int n, final boolean value) {
        if (n >= 64) {
            this.ensureNext();
            ((ChainedBitArray)this.delegate).insertBit(n - 64, value);
            return;
        }
        // The top bit is saved first, because the shift below drops it.
        final boolean carry = (this.bits & Long.MIN_VALUE) != 0x0L;
        final long mask = 1L << n;
        // Bits from n up move one place left and the lower bits stay. For example, bits 0b101 with
        // n = 1 becomes 0b1001, and setBit(1) then gives 0b1011.
        this.bits = (this.bits & ~(mask - 1L)) << 1 | (this.bits & mask - 1L);
        if (value) {
            this.setBit(n);
        }
        else {
            this.clearBit(n);
        }
        // A next block that already exists receives the carry even when it is false, so the rest
        // of the chain shifts too. A new block is created only when a set bit would otherwise be
        // lost.
        if (carry || this.delegate != null) {
            this.ensureNext();
            ((ChainedBitArray)this.delegate).insertBit(0, carry);
        }
    }

    // Appends bytes from the stream to the list of 512-byte chunks
    public final int readChunks(int length, final InputStream inputStream) throws IOException {
        // In this role, delegate is a list of 512-byte arrays and bits is the number of bytes
        // stored so far. New bytes go at offset bits.
        final ArrayList list = (ArrayList)this.delegate;
        if (length <= 0) {
            return 0;
        }
        final long start = this.bits;
        final long end = length + start;
        // This is the number of chunks still needed to cover end - 1. For example, with start
        // 1000, length 100 and two chunks present, (1099 >> 9) - 2 + 1 gives one new chunk.
        final int missing = (int)(end - 1L >> 9) - list.size() + 1;
        for (int i = 0; i < missing; ++i) {
            list.add(new byte[512]);
        }
        // bits is advanced in advance and reduced again below if the stream ends early.
        this.bits = end;
        int chunkIndex = (int)(start >> 9);
        // Continuing the example, writing starts in chunk 1 at offset 488. It fills 24 bytes there
        // and then 76 bytes at the start of chunk 2.
        int offset = (int)(start & 0x1FF);
        int total = 0;
        while (length > 0) {
            final byte[] array = (byte[])list.get(chunkIndex);
            int count = Math.min(512 - offset, length);
            length -= count;
            total += count;
            while (count > 0) {
                final int read = inputStream.read(array, offset, count);
                if (read < 0) {
                    // At the end of the stream, the bytes not yet read (the rest of this chunk's
                    // count plus the remaining length) are taken back off bits. The return value
                    // counts only the bytes actually read, and chunks added above stay in the
                    // list.
                    this.bits -= (long)(length + count);
                    return total - count;
                }
                count -= read;
                offset += read;
            }
            ++chunkIndex;
            offset = 0;
        }
        return total;
    }

    @Override
    public final int read(final byte[] array, final int offset, final int length) throws AssetDataSourceException,
            ContentDataSourceException, FileDataSourceException, HttpDataSourceException,
            RawResourceDataSourceException, UdpDataSourceException {
        // This method and the other StreamInput reads, skips and peeks forward unchanged to the
        // wrapped input. Only the position queries subtract bits.
        return ((StreamInput)this.delegate).read(array, offset, length);
    }

    @Override
    public final boolean readFullyAllowEnd(final byte[] array, final int offset, final int length, final boolean allowEnd) {
        return ((StreamInput)this.delegate).readFullyAllowEnd(array, offset, length, allowEnd);
    }

    @Override
    public final boolean skipAllowEnd(final int n, final boolean allowEnd) {
        return ((StreamInput)this.delegate).skipAllowEnd(n, allowEnd);
    }

    /**
     * Each reported failure stores bits into the holder's AtomicLong counter. The exception itself
     * plays no part.
     */
    @Override
    public final void onFailure(final Exception ex) {
        ((AtomicLong)((CounterHolder)this.delegate).counter).set(this.bits);
    }

    @Override
    public final long getPeekPosition() {
        // This is shifted by the same offset as getPosition.
        return ((StreamInput)this.delegate).getPeekPosition() - this.bits;
    }

    @Override
    public final long getLength() {
        return ((StreamInput)this.delegate).getLength() - this.bits;
    }

    @Override
    public final void advancePeekPosition(final int n) {
        ((StreamInput)this.delegate).advancePeekPosition(n);
    }

    @Override
    public final int skip(final int n) {
        return ((StreamInput)this.delegate).skip(n);
    }

    @Override
    public final int peek(final byte[] array, final int offset, final int length) {
        return ((StreamInput)this.delegate).peek(array, offset, length);
    }

    @Override
    public final boolean peekFullyAllowEnd(final byte[] array, final int offset, final int length, final boolean allowEnd) {
        return ((StreamInput)this.delegate).peekFullyAllowEnd(array, offset, length, allowEnd);
    }

    @Override
    public final void resetPeekPosition() {
        ((StreamInput)this.delegate).resetPeekPosition();
    }

    @Override
    public final void skipFully(final int n) {
        ((StreamInput)this.delegate).skipFully(n);
    }

    @Override
    public final void peekFully(final byte[] array, final int offset, final int length) {
        ((StreamInput)this.delegate).peekFully(array, offset, length);
    }

    // Removes the bit at the index and shifts the higher bits down, pulling one in from the next block
    public final boolean removeBit(final int n) {
        if (n >= 64) {
            this.ensureNext();
            return ((ChainedBitArray)this.delegate).removeBit(n - 64);
        }
        final long mask = 1L << n;
        final boolean removed = (this.bits & mask) != 0x0L;
        this.bits &= ~mask;
        final long lowMask = mask - 1L;
        final long bits = this.bits;
        // Bit n was cleared first, so the rotation moves a zero into position n - 1 and the old
        // top bit into place. For example, 0b1011 with n = 1 has bit 1 removed and gives 0b101.
        this.bits = (bits & lowMask) | Long.rotateRight(bits & ~lowMask, 1);
        // Bit 0 of the next block moves into this block's bit 63. Then removeBit(0) shifts that
        // block, and so on down the chain.
        if (this.delegate != null) {
            if (((ChainedBitArray)this.delegate).getBit(0)) {
                this.setBit(63);
            }
            ((ChainedBitArray)this.delegate).removeBit(0);
        }
        return removed;
    }

    @Override
    public final void readFully(final byte[] array, final int offset, final int length) {
        ((StreamInput)this.delegate).readFully(array, offset, length);
    }

    /**
     * Indices of 64 or more grow the chain as needed, so setting a high bit allocates every block
     * up to it.
     */
    public final void setBit(final int n) {
        if (n >= 64) {
            this.ensureNext();
            ((ChainedBitArray)this.delegate).setBit(n - 64);
        }
        else {
            this.bits |= 1L << n;
        }
    }

    @Override
    public final void setCallback(final DelayedClock delayedClock) {
        ((ViewportController)this.delegate).setCallback(new CallbackHolder(this, delayedClock, delayedClock));
    }

    @Override
    public final String toString() {
        // Kind 0 prints later, higher blocks first, joined by "xx". Long.toBinaryString drops
        // leading zeros, so blocks are not padded to 64 digits.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                final ChainedBitArray array = (ChainedBitArray)this.delegate;
                if (array == null) {
                    return Long.toBinaryString(this.bits);
                }
                return array.toString() + "xx" + Long.toBinaryString(this.bits);
            }
        }
    }

    // Reads "name: value" lines until an empty line; a line without a name gets an empty one
    public final HeaderBlock readHeaders() throws EOFException {
        final ArrayList list = new ArrayList(20);
        while (true) {
            // b0 is given the current bits, and bits is lowered by each line's length, so later
            // calls pass a smaller value.
            final String s = ((hh2)this.delegate).b0(this.bits);
            this.bits -= s.length();
            if (s.length() == 0) {
                // The result alternates names and values, so its length is always even.
                return new HeaderBlock((String[])list.toArray(new String[0]));
            }
            // When the index is found, the name is the text before it and the value is the text
            // after it passed through StringsKt.a0.
            final int colonIndex = StringsKt.C(s, ':', 1, 4);
            if (colonIndex != -1) {
                final String substring = s.substring(0, colonIndex);
                final String substring2 = s.substring(colonIndex + 1);
                list.add(substring);
                list.add(StringsKt.a0(substring2).toString());
            }
            else if (s.charAt(0) == ':') {
                final String substring3 = s.substring(1);
                list.add("");
                list.add(StringsKt.a0(substring3).toString());
            }
            else {
                list.add("");
                list.add(StringsKt.a0(s).toString());
            }
        }
    }
}
