package unnamed;

/** Reads bits from a byte array. This class is NOT thread-safe. */
public final class BitReader {

  /**
   * Field meanings depend on mode. In mode 1, bytePosition and bitPosition are the byte and bit
   * offsets and limit is the byte limit. In other modes, bitPosition is the byte offset, limit is
   * the bit offset, and bytePosition is the byte limit. Mode 2 reads high bit first and skips
   * emulation prevention bytes; modes 0 and 3 read low bit first.
   */
  public final int mode;
  public byte[] data;

  public int bytePosition;
  public int bitPosition;
  public int limit;

  public BitReader() {
    this.mode = 1;

    this.data = ArrayUtils2.EMPTY_BYTES;
  }

  public BitReader(int bytePosition, int bitPosition) {
    this.mode = 0;

    this.bytePosition = bytePosition;
    this.bitPosition = bitPosition;
      this.data = new byte[bytePosition];
    this.limit = 0;
  }

  public BitReader(byte[] data) {
    this.mode = 3;

    this.data = data;
    this.bytePosition = data.length;
  }

  public BitReader(byte[] data, int limit) {
    this.mode = 1;

    this.data = data;
    this.limit = limit;
  }

  public BitReader(byte[] data, int bitPosition, int bytePosition) {
    this.mode = 2;

    this.data = data;
    this.bitPosition = bitPosition;
    this.bytePosition = bytePosition;
    this.limit = 0;
    assertInBounds();
  }

  /**
   * A position exactly at the limit is allowed only when the bit offset is zero.
   */
  public void assertInBounds() {
      switch (this.mode) {
          case 1:
                int position = this.bytePosition;
                Checks.checkState(position >= 0 && (position < this.limit || (position == this.limit && this.bitPosition == 0)));
              return;
          default:
                int offset = this.bitPosition;
                Checks.checkState(offset >= 0 && (offset < this.bytePosition || (offset == this.bytePosition && this.limit == 0)));
      }
  }

  /** Returns the number of bits that have not been read. */
  public int bitsLeft() {
    // Uses mode 1 field meanings. For example, limit 4, bytePosition 1 and bitPosition 3 give 24 -
    // 3 = 21 bits.
    return (limit - bytePosition) * 8 - bitPosition;
  }

  /** Returns the next byte-aligned read position in bytes. The position must be byte-aligned. */
  public int getBytePosition() {
    Checks.checkState(bitPosition == 0);
    return bytePosition;
  }

  /** Returns the current read position in bits. */
  public int getBitPosition() {
    return bytePosition * 8 + bitPosition;
  }

  /**
   * Sets the read position to the given bit position.
   *
   * @param i The position in bits.
   */
  public void skipToBit(int i) {
    this.bytePosition = i / 8;
    // For example, bit 19 becomes byte 2, bit 3.
    this.bitPosition = i - (bytePosition * 8);
    assertInBounds();
  }

  /** Skips bits until the read position is byte-aligned. */
  public void byteAlign() {
    if (this.bitPosition == 0) {
      return;
    }
    this.bitPosition = 0;
    this.bytePosition++;
    assertInBounds();
  }

  public void reset(byte[] data, int limit) {
    this.data = data;
    this.bytePosition = 0;
    this.bitPosition = 0;
    this.limit = limit;
  }

  public void resetFrom(Buffer2 buffer) {
    reset(buffer.data, buffer.limit);
    // reset zeroes the position first; buffer.position is in bytes, so it is converted to bits.
    skipToBit(buffer.position * 8);
  }

  /** Returns whether the given number of additional bits are available for reading. */
  public boolean isBitsAvailable(int i) {
      int oldOffset = this.bitPosition;
      int dataOffset = i / 8;
      int streamOffset = oldOffset + dataOffset;
      // Bit offset after advancing. A value above 7 carries into the next byte.
      int calculatedBitPosition = limit + i - dataOffset * 8;

      if (calculatedBitPosition > 7) {
          streamOffset++;
          calculatedBitPosition -= 8;
      }

      // Every emulation prevention byte in the range adds one more byte to read
      int dataOffset2 = oldOffset;
      // Each emulation prevention byte up to the end position pushes the end one byte further. The
      // scan stops once the end reaches the byte limit.
      while (++dataOffset2 <= streamOffset && streamOffset < this.bytePosition) {
          if (this.isEmulationPrevention(dataOffset2)) {
              streamOffset++;
              dataOffset2 += 2;
          }
      }

      return streamOffset < this.bytePosition || (streamOffset == this.bytePosition && calculatedBitPosition == 0);
  }

  /**
   * Returns whether a complete Exp-Golomb coded value can be read from the current position.
   * The read position is left unchanged.
   */
  public boolean hasMoreRbspData() {
    // Save internal state
    int t = this.bitPosition;
    int l = this.limit;

    // Count the leading zero bits
    int c = 0;
    // The scan stops at the byte limit, so zeros running to the end make the result false.
    while (this.bitPosition < this.bytePosition) {
      if (this.readBit()) {
        break;
      }
      c++;
    }
    boolean w = this.bitPosition == this.bytePosition;

    // Restore internal state
    this.bitPosition = t;
    this.limit = l;

    // The leading zeros, the set bit and as many value bits as leading zeros must all be present
    return !w && this.isBitsAvailable(c * 2 + 1);
  }

  /** Reads a single bit. */
  public boolean readBit() {
      switch (this.mode) {
          case 1:
                boolean data = (this.data[this.bytePosition] & (128 >> this.bitPosition)) != 0;
                skipBit();
                return data;
          case 2:
              // High bit first: bit offset 0 tests 0x80.
              boolean bit = (this.data[this.bitPosition] & (128 >> this.limit)) != 0;
              skipBit();
              return bit;
          default:
              int unsigned = this.data[this.bitPosition] & 255;
              // Low bit first: bit offset 0 tests 0x01.
              boolean bit2 = ((unsigned >> this.limit) & 1) == 1;
              skipBits(1);
              return bit2;
      }
  }

  /**
   * Reads up to 32 bits.
   *
   * @param numBits The number of bits to read (between 0 and 32 inclusive).
   * @return An integer whose bits beyond the given {@code numBits} are all set to zero.
   */
  public int readBits(int numBits) {
    int returnValue = 0;
      switch (this.mode) {
          case 1:
                // In Java, -1 >>> 32 is -1, not 0, so the mask below cannot handle zero bits.
                if (numBits == 0) {
                  return 0;
                }
                // Read as many full bytes as possible.
                this.bitPosition += numBits;
                int accumulated = 0;
                // For example, with bitPosition 3 and numBits 10, bitPosition becomes 13. One byte
                // is taken shifted left by 5, then the top 5 bits of the next byte are added.
                while (bitPosition > 8) {
                  bitPosition -= 8;
                  accumulated |= (0xFF & data[bytePosition++]) << bitPosition;
                }
                int returnValue2 = -1 >>> (32 - numBits) & (accumulated | (0xFF & data[bytePosition]) >> (8 - bitPosition));
                // Reading exactly to the end of a byte moves to the start of the next byte.
                if (bitPosition == 8) {
                  bitPosition = 0;
                  bytePosition++;
                }
                assertInBounds();
                return returnValue2;
            case 2:
                this.limit += numBits;
                int accumulated2 = 0;
                while (true) {
                  int bitOffset = this.limit;
                  if (bitOffset <= 8) {
                    returnValue = -1 >>> (32 - numBits) & (accumulated2 | (this.data[this.bitPosition] & 255) >> (8 - bitOffset));
                    if (bitOffset == 8) {
                      this.limit = 0;
                      // Steps over an emulation prevention byte so it is never returned as data.
                      this.bitPosition += isEmulationPrevention(this.bitPosition + 1) ? 2 : 1;
                    }
                    assertInBounds();
                    return returnValue;
                  }
                  accumulated2 |= (this.data[this.bitPosition] & 255) << (bitOffset - 8);
                  this.bitPosition += isEmulationPrevention(this.bitPosition + 1) ? 2 : 1;
                  this.limit -= 8;
                }
          default:
                int startByte = this.bitPosition;
                // Takes bits from bit offset limit upward. For example, limit 6 with numBits 4
                // takes 2 bits from this byte and 2 bits from the next.
                int bitsThisTime = Math.min(numBits, 8 - this.limit);
                int nextByte = startByte + 1;
                returnValue = (this.data[startByte] & 255) >> this.limit;
                returnValue &= 255 >> (8 - bitsThisTime);
                while (bitsThisTime < numBits) {
                  returnValue |= (this.data[nextByte] & 255) << bitsThisTime;
                  bitsThisTime += 8;
                  nextByte++;
                }
                skipBits(numBits);
                // Invalidate any bits above numBits and return.
                return returnValue & -1 >>> (32 - numBits);
      }
  }


  /** Reads {@code num} bits into {@code buffer}, starting at its first byte. */
  public void readBitsTo(byte[] buffer, int num) {

    // Whole bytes.
    int length = num >> 3;
    for (int i = 0; i < length; i++) {
      buffer[i] = (byte) (data[bytePosition++] << bitPosition);
      buffer[i] |= (0xFF & data[bytePosition]) >> (8 - bitPosition);
    }

    int remainingBits = num & 0b111;
    if (remainingBits == 0) {
      return;
    }

    // Remaining bits.
    buffer[length] &= 0xFF >> remainingBits;
    if (bitPosition + remainingBits > 8) {
      buffer[length] |= (0xFF & data[bytePosition++]) << (bitPosition);
      bitPosition = bitPosition - 8;
    }
    bitPosition += remainingBits;

    // bytePosition does not need to be changed here, because we will either be at the start of this
    // byte again, or in the case where bitPosition == 8 we increment bytePosition below.
    buffer[length] |= (0xFF & data[bytePosition]) >> (8 - bitPosition) << (8 - remainingBits);
    if (bitPosition == 8) {
      bitPosition = 0;
      bytePosition++;
    }

    assertInBounds();
  }

    /**
     * Reads up to 64 bits.
     *
     * @param num The number of bits to read (between 0 and 64 inclusive).
     */
    public long readUnsignedLong(int num) {
        if (num <= 32) {
          long long1 = readBits(num);
          // The mask stops sign extension when bit 31 of the read value is set.
          return long1 & 0xFFFFFFFFL;
        }
        // For num 40, the top 8 bits are read first, followed by the low 32.
        long long1 = (((long) readBits(num - 32)) & 0xFFFFFFFFL) << 32;
        long long2 = ((long) readBits(32));
        long2 = long2 & 0xFFFFFFFFL;
        return long1 | long2;
    }

  /**
   * Reads the specified number of bytes into {@code output}. The read position must be byte
   * aligned before calling this method.
   *
   * @param output The array into which output will be read.
   * @param length The number of bytes to write.
   */
  public void readAlignedBytes(byte[] output, int length) {
    Checks.checkState(bitPosition == 0);
    System.arraycopy(data, bytePosition, output, 0, length);
    bytePosition += length;
    assertInBounds();
  }

  /** Skips a single bit. */
  public void skipBit() {
    switch (this.mode) {
        case 1:
            if (++this.bitPosition == 8) {
              this.bitPosition = 0;
              this.bytePosition++;
            }
            assertInBounds();
          return;
        default:
            if (++this.limit == 8) {
              this.limit = 0;
              // Skips an emulation prevention byte when moving to the next byte.
              this.bitPosition += isEmulationPrevention(this.bitPosition + 1) ? 2 : 1;
            }
            assertInBounds();
    }
  }

  /**
   * Skips the given number of bits.
   *
   * @param numBits The number of bits to skip.
   */
  public void skipBits(int numBits) {
    switch (this.mode) {
        case 1:
            int numBytes = numBits / 8;
            this.bytePosition += numBytes;

            this.bitPosition += numBits - (numBytes * 8);
            if (this.bitPosition > 7) {
              this.bytePosition++;
              this.bitPosition -= 8;
            }
            assertInBounds();
          return;
        case 2:
            int start = this.bitPosition;
            numBytes = numBits / 8;
            this.bitPosition = start + numBytes;

            this.limit += numBits - (numBytes * 8);
            if (this.limit > 7) {
              this.bitPosition++;
              this.limit -= 8;
            }

            // Every emulation prevention byte passed over is skipped as well
            int i = start;
            while (true) {
              i++;
              if (i <= this.bitPosition) {
                if (this.isEmulationPrevention(i)) {
                  this.bitPosition++;
                  // After a 0x03 at i, neither i+1 nor i+2 can have two zero bytes before them, so
                  // the scan resumes at i+3.
                  i += 2;
                }
              } else {
                assertInBounds();
                return;
              }
            }
        default:
            int numBytes1 = numBits / 8;
            this.bitPosition += numBytes1;

            this.limit += numBits - (numBytes1 * 8);
            if (this.limit > 7) {
              this.bitPosition++;
              this.limit -= 8;
            }

            // This is the same bounds rule as assertInBounds for modes other than 1. Modes 0 and 3
            // do no emulation prevention skipping.
            Checks.checkState(
                this.bitPosition >= 0
                    && (this.bitPosition < this.bytePosition
                    || (this.bitPosition == this.bytePosition && this.limit == 0)));
    }
  }

  /**
   * Skips the specified number of whole bytes. The read position must be byte-aligned before
   * skipping.
   */
  public void skipBytes(int bytes) {
    Checks.checkState(bitPosition == 0);
    bytePosition += bytes;
    assertInBounds();
  }

  /**
   * Reads a single unsigned Exp-Golomb coded value.
   *
   * @return An unsigned Exp-Golomb coded value.
   */
  public int readUnsignedExpGolomb() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    // For example, bits 00101 give 2 leading zeros, offset 3 and body 1, so the value is 4.
    int offset = (1 << leadingZeros) - 1;
    int valueBody = leadingZeros > 0 ? readBits(leadingZeros) : 0;
    return offset + valueBody;
  }

  /**
   * Reads a single signed Exp-Golomb coded value.
   *
   * @return A signed Exp-Golomb coded value.
   */
  public int readSignedExpGolomb() {
    int codeNum = readUnsignedExpGolomb();
    // Maps codeNum 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
    int unaryPrefix = codeNum % 2 == 0 ? -1 : 1;
    int shiftIndex = codeNum + 1;
    shiftIndex = shiftIndex / 2;
    shiftIndex = shiftIndex * unaryPrefix;
    return shiftIndex;
  }

  /** Returns whether the byte at the given index is an emulation prevention byte (0x00 0x00 0x03). */
  public boolean isEmulationPrevention(int bytePosition) {
    // Uses bytePosition as the byte limit, as in modes other than 1. Indices below 2 never match.
    return 2 <= bytePosition && bytePosition < this.bytePosition
            && data[bytePosition] == 3 // <-- Hex 0x03 (3)
            && data[bytePosition - 2] == 0 // <-- Hex 0x00 (0)
            && data[bytePosition - 1] == 0;
  }
}
