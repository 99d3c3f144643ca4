/*
 * Keeps the full byte array for toBytes while giving ParcelBase only the first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ParcelData extends ParcelBase {
    public final byte[] data;

    public ParcelData(byte[] bArr) {
        // copyOfRange pads with zeros when the array holds fewer than 25 bytes.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.data = bArr;
    }

    @Override // unnamed.ParcelBase
    public final byte[] toBytes() {
        return this.data;
    }
}
