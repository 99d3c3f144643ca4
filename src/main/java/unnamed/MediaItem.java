/*
 * Value object that bundles a media id with clipping, local, live, metadata and request
 * configurations. The factory a builds one from a Uri using default parts, and equals and hashCode
 * compare items by those parts. The static block builds default builders and constants when the
 * class loads.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaItem {
    public final c4c clippingConfiguration;
    public final f4c localConfiguration;
    public final e4c liveConfiguration;
    public final m4c mediaMetadata;
    public final String mediaId;
    public final g4c requestMetadata;

    // Loads the default parts and builds the field keys when the class is initialized
    static {
        y75 clippingBuilder = new y75(10, false);
        py9 emptySequence = wy9.b;
        l7f emptyList = l7f.e;
        List list = Collections.EMPTY_LIST;
        l7f emptyList2 = l7f.e;
        d4c liveBuilder = new d4c();
        g4c defaultRequest = g4c.a;
        clippingBuilder.a();
        liveBuilder.a();
        m4c defaultMetadata = m4c.B;
        p8.t(0, 1, 2, 3, 4);
        jdk_2.A(5);
    }

    public MediaItem(String mediaId, c4c clippingConfiguration, f4c localConfiguration, e4c liveConfiguration, m4c mediaMetadata, g4c requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = clippingConfiguration;
        this.requestMetadata = requestMetadata;
    }

    /**
     * Gives an empty media id, fresh default clipping and live settings, default metadata and
     * request data. A local configuration with empty lists is made only when uri is non-null, so a
     * null uri yields an item whose localConfiguration is null.
     */
    public static MediaItem a(Uri uri) {
        y75 clippingBuilder = new y75(10, false);
        List list = Collections.EMPTY_LIST;
        l7f emptyList = l7f.e;
        d4c liveBuilder = new d4c();
        f4c localConfiguration = uri != null ? new f4c(uri, null, null, list, emptyList, -9223372036854775807L) : null;
        return new MediaItem("", new c4c(clippingBuilder), localConfiguration, new e4c(liveBuilder), m4c.B, g4c.a);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // mediaId, localConfiguration, mediaMetadata and requestMetadata may be null here through
        // Objects.equals, while clippingConfiguration and liveConfiguration are dereferenced and
        // must be non-null.
        return (obj instanceof MediaItem) && Objects.equals(this.mediaId, ((MediaItem) obj).mediaId) && this.clippingConfiguration.equals(((MediaItem) obj).clippingConfiguration) && Objects.equals(this.localConfiguration, ((MediaItem) obj).localConfiguration) && this.liveConfiguration.equals(((MediaItem) obj).liveConfiguration) && Objects.equals(this.mediaMetadata, ((MediaItem) obj).mediaMetadata) && Objects.equals(this.requestMetadata, ((MediaItem) obj).requestMetadata);
    }

    public final int hashCode() {
        // mediaId is dereferenced directly, so hashing needs it non-null; each field is folded in
        // by adding and multiplying by 31, and a null localConfiguration adds 0.
        int iHashCode = this.mediaId.hashCode() * 31;
        f4c local = this.localConfiguration;
        int result = (iHashCode + (local != null ? local.hashCode() : 0)) * 31;
        result = (this.liveConfiguration.hashCode() + result) * 31;
        result = (this.clippingConfiguration.hashCode() + result) * 31;
        result = (this.mediaMetadata.hashCode() + result) * 31;
        // requestMetadata adds nothing to the hash
        return result;
    }
}
