/*
 * Reads the class data of a Kotlin @Metadata annotation into a ListStore held in kotlinData, using
 * the name resolver returned alongside the class proto.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.Pair;

public final class KotlinMetadataReader extends MetadataReaderBase {
    public final ListStore kotlinData;

    public KotlinMetadataReader(Metadata metadata) {
        super();
        Pair pair = ProtoDataReader.readClassData(MetadataAccess.data(metadata), metadata.d2());
        ProtoNameResolver nameResolver = (ProtoNameResolver) pair.getFirst();
        // The boolean is true when the metadata version is below 1.4.0; for example, an mv of
        // 1.3.x gives true.
        ListStore classData = ComposableUtils.readClassData((ClassProto) pair.getSecond(), nameResolver, new MetadataVersion(metadata.mv()).compareTo(new MetadataVersion(1, 4, 0)) < 0, 4);
        new MetadataVersion(metadata.mv());
        metadata.xi();
        this.kotlinData = classData;
    }
}
