/*
 * Pairs a kind descriptor with an arity, and toString prints both fields.
 */
package unnamed

public data class KindWithArity(val kind: KindDescriptor, val arity: Int) {

    public override fun toString(): String {
        return StringBuilder("KindWithArity(kind=").append(kind).append(", arity=").append(arity).append(')').toString()
    }
}
