/*
 * Reads the Kotlin metadata in a ClassHeader and turns it into a DeserializedScope for file facade
 * and multifile part headers, or into PackageFacadeData for class headers. Each builder takes the
 * data or incompatibleData payload plus the string table and parses them through
 * ProtoDescriptorLoader. On a parse failure, the metadata version decides whether to rethrow or
 * return null. components must be assigned before any call, because every path reads
 * components.configuration and the lateinit field throws if it is unset.
 */
package unnamed

import java.util.Collections
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException

class KotlinMetadataResolver {

    /**
     * Passed into every DeserializedScope this resolver creates.
     */
    lateinit var components: ConfigHolder2

    fun createScope(storeOwner: StoreOwner, classHeader: ClassHeader): DeserializedScope? {
        // Returns null when the header has neither payload, when its kind is not a file facade or
        // multifile part, or when the string table is missing.
        val internalMetadata = (classHeader.header.data ?: classHeader.header.incompatibleData)
            ?.takeIf { classHeader.header.kind in FILE_KINDS } ?: return null
        val strings = classHeader.header.strings ?: return null

        // The inner catch turns a protobuf format error into an IllegalStateException naming the
        // file. The outer catch rethrows any error only for headers whose version is supported and
        // returns null for the rest, so unsupported metadata is skipped instead of reported.
        val (nameResolver, classProto) = try {
            try {
                ProtoDescriptorLoader.parseClassData(internalMetadata, strings)
            } catch (e: InvalidProtocolBufferException) {
                throw IllegalStateException("Could not read data from ${classHeader.filePath()}", e)
            }
        } catch (e: Throwable) {
            // fails early when the components have not been set
            components.configuration
            val currentVersion = classHeader.header.metadataVersion
            val ownVersion = latestVersion
            val lastSupportedVersion =
                if (currentVersion.isStrict) MetadataVersion.LATEST_VERSION else MetadataVersion.NEXT_VERSION
            // Takes the greater version by major, then minor, ignoring later parts. Against own
            // 2.0, a last-supported 1.9 keeps 2.0 and a 2.1 keeps 2.1.
            val maxSupportedVersion =
                if (lastSupportedVersion.major > ownVersion.major ||
                    lastSupportedVersion.major >= ownVersion.major && lastSupportedVersion.minor > ownVersion.minor
                ) lastSupportedVersion else ownVersion

            // Version 1.0, any 0.x and anything above the maximum by major and minor are
            // incompatible. With a maximum of 2.1, a 2.2 header yields null, while 2.1 or 1.9 is
            // compatible and the original error is rethrown.
            val isCompatible = !(currentVersion.major == 1 && currentVersion.minor == 0) &&
                    currentVersion.major != 0 &&
                    !(currentVersion.major > maxSupportedVersion.major ||
                            currentVersion.major >= maxSupportedVersion.major && currentVersion.minor > maxSupportedVersion.minor)

            if (isCompatible) throw e
            null
        } ?: return null

        createDeserializationInfo(classHeader)
        val hasVersion = hasVersion1_1_11(classHeader)
        getStability(classHeader)
        val jvmData = ClassFileSource(classHeader, classProto, nameResolver, hasVersion)
        return DeserializedScope(
            storeOwner, classProto, nameResolver, classHeader.header.metadataVersion, jvmData,
            components, "scope for $jvmData in $storeOwner", LazyValueFactory.sixFactory
        )
    }

    /**
     * UNSTABLE only when flag 0x10 is set and 0x20 is clear. Flags 0x12 give UNSTABLE; 0x32 and
     * 0x02 give STABLE.
     */
    fun getStability(classHeader: ClassHeader): StabilityLevel {
        components.configuration
        val flags = classHeader.header.flags
        return if ((flags and 0x10) != 0 && (flags and 0x20) == 0) StabilityLevel.UNSTABLE else StabilityLevel.STABLE
    }

    /**
     * Returns null for a compatible version, using the same test as createScope. Otherwise it
     * reports the header version, LATEST_VERSION as both the compiler and actual version, the
     * computed expected maximum and the file path.
     */
    fun createDeserializationInfo(classHeader: ClassHeader): IncompatibleVersionErrorData? {
        components.configuration
        val currentVersion = classHeader.header.metadataVersion
        val ownVersion = latestVersion
        val lastSupportedVersion =
            if (currentVersion.isStrict) MetadataVersion.LATEST_VERSION else MetadataVersion.NEXT_VERSION
        val maxSupportedVersion =
            if (lastSupportedVersion.major > ownVersion.major ||
                lastSupportedVersion.major >= ownVersion.major && lastSupportedVersion.minor > ownVersion.minor
            ) lastSupportedVersion else ownVersion

        val isCompatible = !(currentVersion.major == 1 && currentVersion.minor == 0) &&
                currentVersion.major != 0 &&
                !(currentVersion.major > maxSupportedVersion.major ||
                        currentVersion.major >= maxSupportedVersion.major && currentVersion.minor > maxSupportedVersion.minor)
        if (isCompatible) return null

        val metadataVersion = classHeader.header.metadataVersion
        val compilerVersion = MetadataVersion.LATEST_VERSION
        val actualVersion = latestVersion
        val comparedVersion = latestVersion
        val expectedLastSupported =
            if (metadataVersion.isStrict) compilerVersion else MetadataVersion.NEXT_VERSION
        // comparedVersion is latestVersion, so this yields the same value as maxSupportedVersion
        // above.
        val expectedVersion =
            if (expectedLastSupported.major > comparedVersion.major ||
                expectedLastSupported.major >= comparedVersion.major && expectedLastSupported.minor > comparedVersion.minor
            ) expectedLastSupported else comparedVersion
        return IncompatibleVersionErrorData(metadataVersion, compilerVersion, actualVersion, expectedVersion, classHeader.filePath())
    }

    /**
     * Always LATEST_VERSION, read after components.configuration so an unset components fails here
     * too.
     */
    val latestVersion: MetadataVersion
        get() {
            components.configuration
            return MetadataVersion.LATEST_VERSION
        }

    /**
     * True only when flag bit 2 is set and the header version equals VERSION_1_1_11.
     */
    fun hasVersion1_1_11(classHeader: ClassHeader): Boolean {
        components.configuration
        components.configuration
        val header = classHeader.header
        return (header.flags and 2) != 0 && header.metadataVersion == VERSION_1_1_11
    }

    /**
     * Mirrors createScope but accepts only CLASS headers and parses package data. The same version
     * rule decides between rethrowing a parse failure and returning null.
     */
    fun createPackageFacade(classHeader: ClassHeader): PackageFacadeData? {
        val internalMetadata = (classHeader.header.data ?: classHeader.header.incompatibleData)
            ?.takeIf { classHeader.header.kind in CLASS_KINDS } ?: return null
        val strings = classHeader.header.strings ?: return null

        val (nameResolver, classProto) = try {
            try {
                ProtoDescriptorLoader.parsePackageData(internalMetadata, strings)
            } catch (e: InvalidProtocolBufferException) {
                throw IllegalStateException("Could not read data from ${classHeader.filePath()}", e)
            }
        } catch (e: Throwable) {
            components.configuration
            val currentVersion = classHeader.header.metadataVersion
            val ownVersion = latestVersion
            val lastSupportedVersion =
                if (currentVersion.isStrict) MetadataVersion.LATEST_VERSION else MetadataVersion.NEXT_VERSION
            val maxSupportedVersion =
                if (lastSupportedVersion.major > ownVersion.major ||
                    lastSupportedVersion.major >= ownVersion.major && lastSupportedVersion.minor > ownVersion.minor
                ) lastSupportedVersion else ownVersion

            val isCompatible = !(currentVersion.major == 1 && currentVersion.minor == 0) &&
                    currentVersion.major != 0 &&
                    !(currentVersion.major > maxSupportedVersion.major ||
                            currentVersion.major >= maxSupportedVersion.major && currentVersion.minor > maxSupportedVersion.minor)

            if (isCompatible) throw e
            null
        } ?: return null

        createDeserializationInfo(classHeader)
        hasVersion1_1_11(classHeader)
        getStability(classHeader)
        return PackageFacadeData(nameResolver, classProto, classHeader.header.metadataVersion, ClassDescriptor2(classHeader))
    }

    companion object {
        @JvmField
        val CLASS_KINDS: Set<KotlinClassKind> = Collections.singleton(KotlinClassKind.CLASS)
        @JvmField
        val FILE_KINDS = setOf(KotlinClassKind.FILE_FACADE, KotlinClassKind.MULTIFILE_CLASS_PART)

        init {
            MetadataVersion(intArrayOf(1, 1, 2), false)
        }

        @JvmField
        val VERSION_1_1_11 = MetadataVersion(intArrayOf(1, 1, 11), false)
        @JvmField
        val VERSION_1_1_13 = MetadataVersion(intArrayOf(1, 1, 13), false)
    }
}
