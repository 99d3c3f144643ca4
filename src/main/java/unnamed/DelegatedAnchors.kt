/*
 * Holds one delegated property reference and a ValueDelegate keyed by an integer that
 * AttributeMapBuilder.KEY_MAKER gives for MergeableValue's qualified name.
 * getAnnotationsAttribute2 reads that property from an attribute map through the delegate and
 * returns its AnnotationList, or a shared default.
 */
package unnamed

public object DelegatedAnchors {
    public val delegatedProperties: Array<ProviderSource>
    public val cache: ValueDelegate

    init {
        val companion = AttributeMapBuilder.KEY_MAKER
        val classifier = MergeableValue::class.qualifiedName!!
        // The key is computed once in init, so every lookup through cache uses the same id for
        // MergeableValue.
        val cachedKey = companion.getOrComputeInt(classifier)
        cache = ValueDelegate(cachedKey, 6)
        delegatedProperties = arrayOf<ProviderSource>(
            PropertyRefAdapter(
                DelegatedAnchors::class.java,
                "annotationsAttribute",
                "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;",
                1,
            ),
        )
    }

    // Falls back to the shared default list when the attribute or its value is missing.
    public fun getAnnotationsAttribute2(attrs: AttributeMapBuilder): AnnotationList {
        // Index 0 is the only entry, set in init.
        val prop = delegatedProperties[0]
        val value = cache.getValue(attrs, prop) as MergeableValue?
        if (value == null) return AnnotationLists.DEFAULT
        val fromAny = value.value
        if (fromAny == null) return AnnotationLists.DEFAULT
        return fromAny
    }
}
