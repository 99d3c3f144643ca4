/*
 * Walks a GIF stream in a ByteBuffer and fills a GifHeader with the screen size, global color
 * table and one GifFrame per image, recording where each frame's compressed data starts without
 * decoding pixels. buffer and header must both be set before parseHeader runs, since header is
 * used without a null check. The read helpers advance the shared buffer position and report
 * failure by setting header.status to 1 instead of throwing, and the block loop stops once status
 * is nonzero.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifDecoder {
    public ByteBuffer buffer;
    public GifHeader header;

    public final byte[] blockBuffer = new byte[256];
    public int blockSize = 0;

    // status 0 means no error, 1 marks a format error
    public final boolean hasError() {
        return this.header.status != 0;
    }

    public final GifHeader parseHeader() {
        if (buffer == null) throw new IllegalStateException("You must call setData() before parseHeader()");

        if (hasError()) return this.header;

        StringBuilder id = new StringBuilder();
        // Only the "GIF" prefix of the six-byte signature is checked; the version letters are read
        // and ignored.
        for (int i = 0; i < 6; i++) {
            id.append((char) readByte());
        }
        if (!id.toString().startsWith("GIF")) {
            header.status = 1;
            return this.header;
        }

        // getShort follows the buffer's byte order, and GIF stores these 16-bit fields
        // little-endian, so the buffer must be in that order for correct sizes; values above 32767
        // come out negative.
        header.width = buffer.getShort();
        header.height = buffer.getShort();

        int packed = readByte();
        header.hasGlobalColorTable = (packed & 0x80) != 0;
        // The low 3 bits give the table size as 2^(n+1): bits 101 give 2^6 = 64 colors.
        header.globalColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
        header.backgroundColorIndex = readByte();
        readByte(); // pixel aspect ratio

        if (header.hasGlobalColorTable && !hasError()) {
            header.globalColorTable = readColorTable(header.globalColorTableSize);
            header.backgroundColor = header.globalColorTable[header.backgroundColorIndex];
        }

        boolean done = false;
        // Each pass reads one block introducer: 0x21 extension, 0x2c image descriptor, 0x3b end;
        // anything else sets the error flag and ends the loop.
        while (!done && !hasError() && header.frameCount <= Integer.MAX_VALUE) {
            int code = readByte();
            switch (code) {
                case 0x21: // Extension
                    code = readByte();
                    switch (code) {
                        case 0xF9: // Graphics Control Extension
                            header.currentFrame = new GifFrame();
                            readByte(); // block size
                            packed = readByte();
                            // Disposal sits in bits 2-4 and transparency in bit 0: packed 0x09
                            // gives disposal 2 and a transparent frame; disposal 0 is stored as 1.
                            header.currentFrame.disposalMethod = (packed & 0x1c) >> 2;
                            if (header.currentFrame.disposalMethod == 0) {
                                header.currentFrame.disposalMethod = 1;
                            }
                            header.currentFrame.transparent = (packed & 0x01) != 0;
                            short delayInHundredths = buffer.getShort();
                            // The delay is in hundredths of a second; values under 2, including
                            // those read as negative, become 10, so 0 gives 100 ms and 5 gives 50
                            // ms.
                            if (delayInHundredths < 2) {
                                delayInHundredths = (short) 10;
                            }
                            header.currentFrame.delay = delayInHundredths * 10;
                            header.currentFrame.transparentColorIndex = readByte();

                            readByte(); // terminator for GCE SubBlock
                            break;
                        case 0x01: // plain text extension
                            skipSubBlocks();
                            break;
                        case 0xff: // Application Extension block
                            readBlock();
                            StringBuilder app = new StringBuilder();
                            for (int i = 0; i < 11; i++) {
                                app.append((char) blockBuffer[i]);
                            }
                            if (app.toString().equals("NETSCAPE2.0")) {
                                // Sub-blocks are read until the zero-length terminator sets
                                // blockSize to 0; at the end of data readByte returns 0, which
                                // also ends the loop.
                                do {
                                    readBlock();
                                    if (blockBuffer[0] == 0x01) {
                                        // loop count bytes; the count itself is not kept
                                        int b1 = blockBuffer[1];
                                        int b2 = blockBuffer[2];
                                    }
                                    // loop till we hit the empty block, ignoring unknown blocks
                                } while (blockSize > 0 && !hasError());
                            } else {
                                skipSubBlocks();
                            }
                            break;

                        case 0xFE: // record comment extension
                            skipSubBlocks();
                            break;
                        default:
                            skipSubBlocks();
                    }
                    break;
                case 0x2c: // Image separator
                    // A frame made by a preceding graphics control extension is filled in here; a
                    // new one is made only when none exists.
                    if (header.currentFrame == null) {
                        header.currentFrame = new GifFrame();
                    }
                    header.currentFrame.x = buffer.getShort();
                    header.currentFrame.y = buffer.getShort();
                    header.currentFrame.width = buffer.getShort();
                    header.currentFrame.height = buffer.getShort();

                    packed = readByte();
                    boolean interlace = (packed & 0x40) != 0;
                    int lctSize = (int) Math.pow(2, (packed & 0x07) + 1);

                    header.currentFrame.interlaced = interlace;

                    if ((packed & 0x80) != 0) {
                        header.currentFrame.localColorTable = readColorTable(lctSize);
                    } else {
                        header.currentFrame.localColorTable = null;
                    }

                    // dataPosition points at the LZW minimum code size byte that begins the image
                    // data.
                    int imageDataStart = buffer.position();
                    header.currentFrame.dataPosition = imageDataStart;

                    // LZW minimum size code now comes later, begining of [image data] blocks

                    readByte(); // Skip LZW Minimal Code Size

                    skipSubBlocks();

                    if (hasError()) break;

                    header.frameCount++;
                    header.frames.add(header.currentFrame);
                    break;
                case 0x3b: // Terminator
                    done = true;
                    break;
                default:
                    header.status = 1;
            }
        }
        if (this.header.frameCount < 0) {
            this.header.status = 1;
        }

        return this.header;
    }

    public final int readByte() {
        int byteValue;
        try {
            // On underflow the status flag is set and 0 is returned, which ends the sub-block
            // loops; the mask turns the signed byte into 0-255.
            byteValue = buffer.get();
        } catch (Exception e) {
            header.status = 1;
            return 0;
        }
        return byteValue & 0xFF;
    }

    /**
     * Reads next variable length block from input.
     */
    public final void readBlock() {
        // Reads one length byte, then that many bytes into blockBuffer; the bulk get either takes
        // all count bytes in one call or throws without transferring any, so the loop body runs
        // once.
        blockSize = readByte();
        if (blockSize > 0) {
            int n = 0;
            try {
                while (n < blockSize) {
                    int count = blockSize - n;
                    buffer.get(blockBuffer, n, count);
                    n += count;
                }
            } catch (Exception e) {
                header.status = 1;
            }
        }
    }

    public final int[] readColorTable(int ncolors) {
        int nbytes = 3 * ncolors;
        int[] tab = null;
        byte[] c = new byte[nbytes];
        try {
            buffer.get(c);
            // The table always has 256 slots, so any 8-bit index is in range; entries past ncolors
            // stay 0.
            tab = new int[256];
            int i = 0;
            int j = 0;
            while (i < ncolors) {
                int r = ((int) c[j++]) & 0xFF;
                int g = ((int) c[j++]) & 0xFF;
                int b = ((int) c[j++]) & 0xFF;
                // Each RGB triple becomes an opaque ARGB int: bytes 0x12 0x34 0x56 give
                // 0xFF123456.
                tab[i++] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        } catch (BufferUnderflowException e) {
            // On underflow tab is still null, since it is assigned only after the bulk read
            // succeeds.
            header.status = 1;
        }
        return tab;
    }

    public final void skipSubBlocks() {
        int length;
        do {
            length = readByte(); // block size
            // Jumps past each sub-block, clamped to the buffer limit, and stops at a zero length;
            // at the end of data readByte yields 0, which also stops it.
            int endPosition = Math.min(buffer.position() + length, buffer.limit());
            ((Buffer) buffer).position(endPosition);
        } while (length > 0);
    }
}
