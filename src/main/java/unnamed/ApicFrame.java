/*
 * A metadata frame with id APIC that carries a picture: an int id, two strings and the raw image
 * bytes. populateMetadata hands the bytes and id to a MetadataBuilder as artwork. Equality and
 * hashing cover all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends MetadataFrame {

    public final String mimeType;
    public final String mime;

    /**
     * The array is stored as given, not copied, so later changes to it alter equals and hashCode.
     */
    public final byte[] pictureData;
    public final int pictureId;

    public ApicFrame(int i, String str, String str2, byte[] bArr) {
        super("APIC");
        this.mimeType = str;
        this.mime = str2;
        this.pictureId = i;
        this.pictureData = bArr;
    }

    @Override
    public final void populateMetadata(MetadataBuilder builder) {
        byte[] bArr = this.pictureData;
        int i = this.pictureId;
        builder.setArtwork(bArr, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            Class cls2 = ApicFrame.class;
            if (cls2 == cls) {
                ApicFrame other = (ApicFrame) obj;
                if (this.pictureId == other.pictureId && Objects.equals(this.mimeType, other.mimeType) && Objects.equals(this.mime, other.mime) && Arrays.equals(this.pictureData, other.pictureData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example with id 3, both strings null and empty data: (3+527)*31 = 16430, then *31 =
        // 509330, then *31 = 15789230, plus 1 for the empty array gives 15789231.
        int i = (this.pictureId + 527) * 31;
        String str = this.mimeType;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.mime;
        return Arrays.hashCode(this.pictureData) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the second string under the label description and leaves out the id and the
        // picture bytes.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.mime;
    }
}
