/*
 * Produces a mapped byte array on demand through the owner's ByteArrayMapper, repeating all work
 * on every get() with nothing cached. For kind 0 the string's bytes plus one zero byte go through
 * a streaming 128-bit hasher whose finish is done inline here: leftover tail bytes, length mixing
 * and a final avalanche, after which the two 64-bit halves are laid out as 16 little-endian bytes
 * and mapped. Other kinds map the payload's own byte form without hashing.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Kind 0 maps the 128-bit murmur3 hash of the string payload; any other kind maps the payload's bytes.
 */
public final class LazyHashSupplier implements ValueProvider3 {
    public final MapperHolder owner;
    public final Serializable payload;
    public final int kind;

    public LazyHashSupplier(MapperHolder owner, Serializable payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Kind 0 requires a String payload and other kinds a BaseIndex; any other payload
                // type throws ClassCastException.
                String string = (String) payload;
                int defaultSeed = HashingDefaults.seed;
                int seed = Murmur3Hash128.DEFAULT_SEED;
                // getBytes uses the platform default charset, so the hash of non-ASCII text
                // depends on that charset.
                StreamingHash128 hash = (StreamingHash128) new StreamingHash128().update(string.getBytes());
                // A zero byte is appended after the string, so "ab" is hashed as the three bytes
                // 'a', 'b', 0.
                hash.tail.put((byte) 0);
                if (hash.tail.remaining() < 8) {
                    hash.drainBlocks();
                }
                hash = (StreamingHash128) hash.update("".getBytes());

                // Full blocks are drained before the tail is read, so the switch below expects 1
                // to 15 leftover bytes and asserts on anything else.
                hash.drainBlocks();
                ByteBuffer tail = hash.tail;
                // flip switches tail from writing to reading: limit becomes the number of buffered
                // bytes and position returns to 0.
                tail.flip();
                long k1;
                long k2 = 0L;
                // Leftover bytes are counted into totalLength and mixed as one partial block,
                // bytes 0 to 7 feeding k1 and bytes 8 to 14 feeding k2.
                if (tail.remaining() > 0) {
                    hash.totalLength += tail.remaining();
                    switch (tail.remaining()) {
                        // Cases 15 down to 9 fall through on purpose, each XORing one byte into k2
                        // at its shift, and case 8 then reads bytes 0 to 7 into k1 with getLong in
                        // tail's byte order; for 10 leftover bytes k2 becomes byte9<<8 ^ byte8.
                        case 15:
                            k2 ^= ((long) (tail.get(14) & 0xff)) << 48;
                        case 14:
                            k2 ^= ((long) (tail.get(13) & 0xff)) << 40;
                        case 13:
                            k2 ^= ((long) (tail.get(12) & 0xff)) << 32;
                        case 12:
                            k2 ^= ((long) (tail.get(11) & 0xff)) << 24;
                        case 11:
                            k2 ^= ((long) (tail.get(10) & 0xff)) << 16;
                        case 10:
                            k2 ^= ((long) (tail.get(9) & 0xff)) << 8;
                        case 9:
                            k2 ^= ((long) (tail.get(8) & 0xff));
                        case 8:
                            k1 = tail.getLong();
                            break;
                        // Cases 7 down to 1 do not fall through; each builds k1 from bytes 0 to
                        // n-1 with the lowest byte lowest, and k2 stays 0, e.g. bytes 0x01, 0x02,
                        // 0x03 give k1 = 0x030201.
                        case 7:
                            k1 = ((long) (tail.get(6) & 0xff)) << 48;
                            k1 ^= ((long) (tail.get(5) & 0xff)) << 40;
                            k1 ^= ((long) (tail.get(4) & 0xff)) << 32;
                            k1 ^= ((long) (tail.get(3) & 0xff)) << 24;
                            k1 ^= ((long) (tail.get(2) & 0xff)) << 16;
                            k1 ^= ((long) (tail.get(1) & 0xff)) << 8;
                            k1 ^= ((long) (tail.get(0) & 0xff));
                            break;
                        case 6:
                            k1 = 0L;
                            k1 ^= ((long) (tail.get(5) & 0xff)) << 40;
                            k1 ^= ((long) (tail.get(4) & 0xff)) << 32;
                            k1 ^= ((long) (tail.get(3) & 0xff)) << 24;
                            k1 ^= ((long) (tail.get(2) & 0xff)) << 16;
                            k1 ^= ((long) (tail.get(1) & 0xff)) << 8;
                            k1 ^= ((long) (tail.get(0) & 0xff));
                            break;
                        case 5:
                            k1 = 0L;
                            k1 ^= ((long) (tail.get(4) & 0xff)) << 32;
                            k1 ^= ((long) (tail.get(3) & 0xff)) << 24;
                            k1 ^= ((long) (tail.get(2) & 0xff)) << 16;
                            k1 ^= ((long) (tail.get(1) & 0xff)) << 8;
                            k1 ^= ((long) (tail.get(0) & 0xff));
                            break;
                        case 4:
                            k1 = 0L;
                            k1 ^= ((long) (tail.get(3) & 0xff)) << 24;
                            k1 ^= ((long) (tail.get(2) & 0xff)) << 16;
                            k1 ^= ((long) (tail.get(1) & 0xff)) << 8;
                            k1 ^= ((long) (tail.get(0) & 0xff));
                            break;
                        case 3:
                            k1 = 0L;
                            k1 ^= ((long) (tail.get(2) & 0xff)) << 16;
                            k1 ^= ((long) (tail.get(1) & 0xff)) << 8;
                            k1 ^= ((long) (tail.get(0) & 0xff));
                            break;
                        case 2:
                            k1 = 0L;
                            k1 ^= ((long) (tail.get(1) & 0xff)) << 8;
                            k1 ^= ((long) (tail.get(0) & 0xff));
                            break;
                        case 1:
                            k1 = 0L;
                            k1 ^= ((long) (tail.get(0) & 0xff));
                            break;
                        default:
                            throw new AssertionError("Should never get here.");
                    }
                    // Each partial word is multiplied, rotated (31 for k1, 33 for k2) and
                    // multiplied again before XORing into its half; when k2 is 0 the product is 0
                    // and v2 is unchanged.
                    hash.v1 ^= Long.rotateLeft(k1 * (-8663945395140668459L), 31) * 5545529020109919103L;
                    hash.v2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * (-8663945395140668459L);
                    // Marks the whole tail as consumed.
                    tail.position(tail.limit());
                }
                // Mixes the total byte count into both halves before they are cross-added.
                long h1 = hash.v1 ^ hash.totalLength;
                long h2 = hash.v2 ^ hash.totalLength;
                // h1 absorbs h2, then h2 absorbs the new h1; the same cross-addition is repeated
                // after the avalanche.
                h1 += h2;
                h2 += h1;
                // final avalanche of both halves
                h1 ^= (h1 >>> 33);
                h1 *= -49064778989728563L;
                h1 ^= (h1 >>> 33);
                h1 *= -4265267296055464877L;
                h1 ^= (h1 >>> 33);
                h2 ^= (h2 >>> 33);
                h2 *= -49064778989728563L;
                h2 ^= (h2 >>> 33);
                h2 *= -4265267296055464877L;
                h2 ^= (h2 >>> 33);
                h1 += h2;
                h2 += h1;
                hash.v1 = h1;
                hash.v2 = h2;

                // The 16 output bytes are v1 then v2, each little-endian, so v1 = 1 puts 0x01 at
                // index 0 and zeros at indexes 1 to 7.
                ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                buffer.putLong(hash.v1);
                buffer.putLong(hash.v2);
                char[] hexDigits = AbstractByteHash.HEX_DIGITS;
                new ByteHashCode(buffer.array());

                // The mapper receives a copy of the 16 bytes rather than the buffer's backing
                // array.
                final byte[] copy = ((byte[]) buffer.array()).clone();
                return ((ByteArrayMapper) owner.mapper).map(copy);
            default:
                // Other kinds skip hashing entirely and map the bytes of the BaseIndex payload.
                BaseIndex index = (BaseIndex) payload;
                return ((ByteArrayMapper) owner.mapper).map(index.toByteArray());
        }
    }
}
