/*
 * Picture metadata entry. parse reads a fixed sequence of fields from a buffer into an immutable
 * frame. setCallback passes the image bytes and picture type to a metadata builder. equals and
 * hashCode compare every field, including the image bytes by content.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements ExtraDataProvider {
    public final int colorCount;
    public final int colorDepth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    public static PictureFrame parse(Buffer2 buffer) {
        int pictureType = buffer.readInt();
        // Each string is length-prefixed: the MIME type is read as US-ASCII and normalized, while
        // the description is read as UTF-8 without normalizing.
        String mimeType = StringUtil.normalize(buffer.readString(buffer.readInt(), StandardCharsets.US_ASCII));
        String description = buffer.readString(buffer.readInt(), StandardCharsets.UTF_8);
        int width = buffer.readInt();
        int height = buffer.readInt();
        int colorDepth = buffer.readInt();
        int colorCount = buffer.readInt();
        // The data length comes straight from the buffer and sizes the new array before the bytes
        // are copied in.
        int pictureDataLength = buffer.readInt();
        byte[] pictureData = new byte[pictureDataLength];
        buffer.readBytes(pictureData, 0, pictureDataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, colorDepth, colorCount, pictureData);
    }

    @Override
    public final void setCallback(MetadataBuilder callback) {
        callback.setArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object other) {
        // Arrays.equals compares the image by content, so two frames parsed from the same bytes
        // are equal.
        return this == other || (other != null && PictureFrame.class == other.getClass()) && this.pictureType == ((PictureFrame) other).pictureType && this.mimeType.equals(((PictureFrame) other).mimeType) && this.description.equals(((PictureFrame) other).description) && this.width == ((PictureFrame) other).width && this.height == ((PictureFrame) other).height && this.colorDepth == ((PictureFrame) other).colorDepth && this.colorCount == ((PictureFrame) other).colorCount && Arrays.equals(this.pictureData, ((PictureFrame) other).pictureData);
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 plus pictureType and multiplies by 31 before adding each
        // further field, ending with the content hash of the image bytes.
        return ((((((((ValueHelpers.combineHashString(ValueHelpers.combineHashString((this.pictureType + 527) * 31, this.mimeType, 31), this.description, 31) + this.width) * 31) + this.height) * 31) + this.colorDepth) * 31) + this.colorCount) * 31) + Arrays.hashCode(this.pictureData);
    }

    @Override
    public final String toString() {
        // Leaves out the dimensions and image bytes to keep the output short.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
