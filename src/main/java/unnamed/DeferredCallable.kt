/*
 * Holds a deferred computation whose kind picks the work. Kinds 0 and 1 return a ModuleBinding
 * that pairs the config clock with a new DeferredCallable of kind 2 or 3. Kind 2 calls produce and
 * any other kind calls produceAvg on the config source, passing the owner's type table, the
 * receiver and the return type.
 */
package unnamed

class DeferredCallable(
    val owner: CallableOwner,
    val receiver: ProtoHolder,
    val returnTypeSource: DeserializedFunction,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> ModuleBinding(
            owner.context.config.clock,
            DeferredCallable(owner, receiver, returnTypeSource, 2),
        )

        1 -> ModuleBinding(
            owner.context.config.clock,
            DeferredCallable(owner, receiver, returnTypeSource, 3),
        )

        // The !! throws a NullPointerException if typeTableFor returns null for the current
        // context node.
        2 -> owner.context.config.source.produce(
            owner.typeTableFor(owner.context.node)!!,
            receiver,
            returnTypeSource.returnType,
        )

        else -> owner.context.config.source.produceAvg(
            owner.typeTableFor(owner.context.node)!!,
            receiver,
            returnTypeSource.returnType,
        )
    }
}
