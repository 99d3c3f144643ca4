/*
 * createSession casts context.toConcreteType(type) to ConcreteType and passes it, with INVARIANT,
 * to substitutor.i. It then converts that result through context.toFlatType, and a null result
 * there throws NullPointerException.
 */
package unnamed

public class TypeSubstitution(
    private val context: Fetcher,
    private val substitutor: kotlin.reflect.jvm.internal.impl.types.a
) : BaseHolder() {

    public override fun createSession(requestQueueManager: RequestQueueManager, type: TypeRef): TransformedType {
        val projection = context.toConcreteType(type)
            as ConcreteType
        val invariant = TypeVariance.INVARIANT
        val substituted = substitutor.i(projection, invariant)
        return context.toFlatType(substituted)!!
    }
}
