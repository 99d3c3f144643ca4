/*
 * Reads class data from a Kotlin Metadata annotation and builds a provider from the resulting
 * requirement table and version settings. A flag passed to the provider is true when the metadata
 * version is below 1.4.0.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.Pair;

public final class VersionedMetadata extends MetadataBase {
    public final MetadataProvider metadataProvider;

    public VersionedMetadata(Metadata metadata) {
        super();
        Pair versions = MetadataReader.readClassData(MetadataStrings.dataOf(metadata), metadata.d2());
        VersionSettings languageVersionSettings = (VersionSettings) versions.getFirst();

        // For example, a version of 1.3.x gives true, and 1.4.0 or later gives false. The trailing
        // 4 is passed through as is.
        MetadataProvider provider = KeyUtil.createProvider((RequirementTable) versions.getSecond(), languageVersionSettings, new MetadataVersion(metadata.mv()).compareTo(new MetadataVersion(1, 4, 0)) < 0, 4);
        new MetadataVersion(metadata.mv());
        metadata.xi();
        metadataProvider = provider;
    }

    public final MetadataProvider getMetadataProvider() {
        return metadataProvider;
    }
}
