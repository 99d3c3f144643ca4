/*
 * Standard Base64 encoder using the '+' and '/' alphabet with '=' padding, built on a byte table
 * filled once when the class loads.
 */
package unnamed;

import kotlin.text.Charsets;

public abstract class Base64Text {
    public static final byte[] encodeTable;

    static {
        Utf8Bytes alphabet = new Utf8Bytes("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(Charsets.UTF_8));
        alphabet.text = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        encodeTable = alphabet.bytes;
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(Charsets.UTF_8);
    }

    public static String encode(byte[] input) {
        // Every started group of 3 input bytes yields 4 output characters; for example, 5 bytes
        // give ((5 + 2) / 3) * 4 = 8.
        byte[] output = new byte[(((input.length + 2) / 3) * 4)];
        int length = input.length - (input.length % 3);
        int length2 = input.length;
        // i is the count of leftover bytes after the full triples, from 0 to 2.
        int i = length2 - length;
        byte[] table = encodeTable;
        int i2 = 0;
        int i3 = 0;
        // Each full triple is split into four 6-bit table indices.
        while (i2 < length) {
            byte b = input[i2];
            byte b2 = input[i2 + 1];
            byte b3 = input[i2 + 2];
            i2 += 3;
            output[i3] = table[(b & 255) >> 2];
            output[i3 + 1] = table[((b & 3) << 4) | ((b2 & 255) >> 4)];
            output[i3 + 2] = table[((b2 & 15) << 2) | ((b3 & 255) >> 6)];
            output[i3 + 3] = table[b3 & 63];
            i3 += 4;
        }
        // With one leftover byte, {0x4D} gives indices 19 and 16, so the output is "TQ" followed
        // by two '=' (61).
        if (i == 1) {
            byte b4 = input[i2];
            output[i3] = table[(b4 & 255) >> 2];
            output[i3 + 1] = table[(b4 & 3) << 4];
            output[i3 + 2] = 61;
            output[i3 + 3] = 61;
        } else if (i == 2) {
            byte b5 = input[i2];
            byte b6 = input[i2 + 1];
            output[i3] = table[(b5 & 255) >> 2];
            output[i3 + 1] = table[((b5 & 3) << 4) | ((b6 & 255) >> 4)];
            output[i3 + 2] = table[(b6 & 15) << 2];
            output[i3 + 3] = 61;
        }
        return new String(output, Charsets.UTF_8);
    }
}
