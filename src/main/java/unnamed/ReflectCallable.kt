/*
 * Exposes a callable described by a proto record: bound, inline and name come from that record,
 * and the descriptor is built lazily from this instance and the owner.
 */
package unnamed

class ReflectCallable(
    override val container: KotlinClass,
    val proto: ProtoCallable,
    override val arity: Int,
    override val signature: AnnotationProcessor,
    owner: TypeOwner
) : AbstractReflectCallable() {

    override val isBound: Boolean
        get() = proto.data != null

    override val isInlineCompatible: Boolean
        get() = proto.isInline

    override val isInstanceMember: Boolean
        get() {
            val container = this.container
            // Throws IllegalArgumentException unless the container is a DescriptorUtils, sits in a
            // PackageContainer or is named <init>.
            require(
                container is DescriptorUtils ||
                container.declaringContainer is PackageContainer ||
                container.name == "<init>",
                { "Only constructors and top-level callables are supported for now: $container" }
            )
            return proto.isInline
        }

    // Special names such as "<init>" are not exposed
    override val name: String? = run {
        if (proto.name.contains("<")) null else proto.name
    }

    /**
     * PUBLICATION lets concurrent callers each build one, but only the first stored value is kept.
     */
    override val descriptor: ItemsSource by lazy(
        LazyThreadSafetyMode.PUBLICATION
    ) { ItemsSource(this, owner) }
}
