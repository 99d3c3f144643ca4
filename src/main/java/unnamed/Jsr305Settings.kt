/*
 * Holds a global validation level, an optional migration level and a per-annotation level map, and
 * compares two settings by all three.
 */
package unnamed

class Jsr305Settings(val globalLevel: ValidationMode, val migrationLevel: ValidationMode?) {
    val userDefinedLevelForSpecificAnnotation: AnnotationLevels = LevelMaps.create()

    init {
        LazyFactory.create(IndexedLambda(this, 6))
    }

    /**
     * True only when both levels are IGNORE; a null migration level makes it false.
     */
    val ignoresAll: Boolean = globalLevel == ValidationMode.IGNORE && migrationLevel == ValidationMode.IGNORE

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is
                        Jsr305Settings && globalLevel == other.globalLevel &&
                migrationLevel == other.migrationLevel &&
                userDefinedLevelForSpecificAnnotation == other.userDefinedLevelForSpecificAnnotation

    /**
     * Mixes only the two levels, with 0 for a null migration level, so settings that differ only
     * in the per-annotation map share a hash.
     */
    override fun hashCode(): Int {
        var result = globalLevel.hashCode()
        result = 31 * result + (migrationLevel?.hashCode() ?: 0)
        result = 31 * result
        return result
    }

    override fun toString() =
        "Jsr305Settings(" +
                "globalLevel=$globalLevel, " +
                "migrationLevel=$migrationLevel, " +
                "userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation)"
}
