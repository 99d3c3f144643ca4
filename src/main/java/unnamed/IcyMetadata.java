/*
 * Stream metadata that holds a title, a url and the raw metadata bytes. Only the title is copied
 * into a media metadata builder, and only when present. Equality and hashing use the raw bytes
 * alone, so two instances with equal bytes but different title or url compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements SegmentsValue {

    public final String title;

    public final String url;

    public final byte[] rawMetadata;

    public IcyMetadata(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadataBuilder value) {
        // A null title leaves the builder's existing title unchanged. The url is never copied.
        if (this.title != null) {
            value.title = this.title;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null && IcyMetadata.class == other.getClass()) {
                IcyMetadata other1 = (IcyMetadata) other;
                // Compares the byte arrays by content, which keeps equals consistent with the
                // Arrays.hashCode used in hashCode.
                return Arrays.equals(rawMetadata, other1.rawMetadata);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(rawMetadata);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("ICY: title=\"");
        s.append(title);
        s.append("\", url=\"");
        s.append(url);
        s.append("\", rawMetadata.length=\"");
        // Prints the byte count, not the bytes themselves.
        return StringBuilderHelpers.appendInt(rawMetadata.length, "\"", s);
    }
}
