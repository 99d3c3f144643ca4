/*
 * Reflection view of a file-level class that wraps one Java class and lazily builds a single Data
 * holder from itself. Function and property lookups go to that holder's scope, and field and
 * method listings join the members of its parts. Local functions come from the first part's
 * attribute, and local properties are deserialized from the scope's proto. Equality and hashing
 * depend only on the wrapped class.
 */
package unnamed

class FileClassImpl(private val jClass: Class<*>) : ReflectClassBase() {
    /**
     * PUBLICATION mode may run the initializer more than once when threads race, but every caller
     * then sees the one published Data.
     */
    private val data by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Data(this@FileClassImpl)
    }

    /**
     * This is always empty, so named lookups must go through getOperationsByName.
     */
    override fun getOperations(): Collection<*> = emptyList<Any?>()

    override fun getOperationsByName(
        row: BottomUpMerger
    ): Collection<*> = data.scope
        .getFunctions(row, SortState.FROM_REFLECTION)

    // Looks the entry up in the first part's local-members attribute
    override fun getLocalOperation(index: Int): ReferenceInstanceMethodAccessor? {
        // With no parts, or no item list, the result is null, and getOrNull also returns null for
        // an index past the end (index 3 on two items).
        val part = data.parts.firstOrNull() ?: return null
        val items = (part.attributes().findAttribute(LocalMembersAttribute.Key) as LocalMembersAttribute).items
            ?: return null
        return items.getOrNull(index)
    }

    override fun getLocalProperty(index: Int): ItemV2? {
        // Only a PackageMemberScope supplies the proto and components used below, so any other
        // scope gives null.
        val scope = data.scope as? PackageMemberScope ?: return null
        val components = scope.components
        val proto = scope.proto
        val property = proto.getExtensionOrNull(ProtoExtensions.localProperty, index) ?: return null
        // The member is built from the proto's property with the scope's name table, a view of its
        // type table, its metadata version and this instance as owner.
        return deserializeMember(
            jClass,
            SourceOwner(this),
            property,
            components.nameTable,
            TypeTableView(proto.typeTable),
            components.metadataVersion,
            PdInfo.propertyLoader
        )
    }

    override fun getPropertyMetadata(
        deviceGpuState: BottomUpMerger
    ): Collection<*> = data.scope
        .getProperties(deviceGpuState, SortState.FROM_REFLECTION)

    /**
     * This collects every part's fields into one new ArrayList, in part order.
     */
    fun collectPartFields() = data.parts
        .flatMapTo(ArrayList()) { it.fields }

    fun collectPartMethods() = data.parts
        .flatMapTo(ArrayList()) { it.methods }

    fun isMultifileClassPart(): Boolean {
        // A null kotlinClass or apiVersion gives false, and the result is true only on an exact
        // match with MULTIFILE_CLASS_PART.
        return data.kotlinClass
            ?.apiVersion?.keysSize == ClassFile.MULTIFILE_CLASS_PART
    }

    public override val multifileFacade: Class<*>
        get() {
            // When no facade is recorded, the wrapped class itself stands in.
            return data.multifileFacade ?: jClass
        }

    override fun equals(other: Any?): Boolean {
        return other is FileClassImpl && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "file class " + jClass.classId.asFqName()
    }

    override fun getLoadFunction(): Class<*> {
        return jClass
    }

}
