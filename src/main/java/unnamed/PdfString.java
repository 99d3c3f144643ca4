/*
 * Holds a PDF string as raw bytes. The String constructor picks the encoding: single bytes from a
 * lookup table when every character has a code, otherwise UTF-16BE with a byte-order mark.
 * decodeText reverses this by checking for a UTF-16 mark and falling back to the table. equals
 * compares decoded text, while hashCode hashes the raw bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class PdfString extends ItemValue {

    public static final boolean forceParsing = Boolean.getBoolean("com.tom_roush.pdfbox.forceParsing");
    public byte[] bytes;

    public PdfString(String str) {
        // A character outside the single-byte table forces UTF-16BE with a byte-order mark.
        for (char ch : str.toCharArray()) {
            if (!PdfEncodingTables.charToCode.containsKey(Character.valueOf(ch))) {
                byte[] bytes = str.getBytes(Utf16Charsets.UTF16BE);
                byte[] bArr = new byte[bytes.length + 2];
                this.bytes = bArr;
                // The bytes -2 and -1 are 0xFE 0xFF, the big-endian byte-order mark that
                // decodeText looks for. A three-character string with one unmapped character
                // becomes 2 + 6 = 8 bytes.
                bArr[0] = -2;
                bArr[1] = -1;
                System.arraycopy(bytes, 0, bArr, 2, bytes.length);
                return;
            }
        }
        int[] iArr = PdfEncodingTables.codeToChar;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // This loop runs only after every character was found in the table; each one becomes a
        // single byte holding its code.
        for (char c : str.toCharArray()) {
            Integer num = (Integer) PdfEncodingTables.charToCode.get(Character.valueOf(c));
            if (num == null) {
                byteArrayOutputStream.write(0);
            } else {
                byteArrayOutputStream.write(num.intValue());
            }
        }
        this.bytes = byteArrayOutputStream.toByteArray();
    }

    public final String decodeText() {
        byte[] bArr = this.bytes;
        // Fewer than two bytes cannot hold a mark, so such strings go straight to table decoding.
        if (bArr.length >= 2) {
            byte b3 = bArr[0];
            if ((b3 & 255) == 254 && (bArr[1] & 255) == 255) {
                return new String(bArr, 2, bArr.length - 2, Utf16Charsets.UTF16BE);
            }
            // A little-endian mark, 0xFF 0xFE, is also accepted even though the String constructor
            // never writes one.
            if ((b3 & 255) == 255 && (bArr[1] & 255) == 254) {
                return new String(bArr, 2, bArr.length - 2, Utf16Charsets.UTF16LE);
            }
        }
        int[] iArr = PdfEncodingTables.codeToChar;
        StringBuilder sb2 = new StringBuilder();
        for (byte b4 : bArr) {
            // Masking with 255 gives an index from 0 to 255 into codeToChar.
            int i = b4 & 255;
            int[] iArr2 = PdfEncodingTables.codeToChar;
            if (i >= 256) {
                sb2.append('?');
            } else {
                sb2.append((char) iArr2[i]);
            }
        }
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PdfString)) {
            return false;
        }
        PdfString pdfString = (PdfString) obj;
        return decodeText().equals(pdfString.decodeText());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        // The label COSString is followed by the decoded text, not the raw bytes.
        return "COSString{" + decodeText() + "}";
    }

    public PdfString(byte[] bArr) {
        // The array is cloned, so later changes by the caller do not alter this string.
        this.bytes = (byte[]) bArr.clone();
    }
}
