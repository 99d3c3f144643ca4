/*
 * Describes a function reference by arity, owner class, optional bound receiver, name and
 * signature, with value equality and a hash over all of them. The lowest flag bit marks a
 * package-level owner, which decides how getOwner resolves it.
 */
package unnamed

import java.io.Serializable

open class FunctionReferenceBase(
  override val arity: Int,
  flags: Int,
  private val owner: Class<*>?,
  protected val receiver: Any?,
  private val name: String,
  private val signature: String,
) : FunctionWithArity, Serializable {

  /**
   * With flags 3, bit 0 makes isTopLevel true and the stored flags become 1.
   */
  private val isTopLevel = flags and 0x01 == 0x01
  private val flags = flags shr 1

  /**
   * Builds an unbound reference by passing the shared no-receiver marker.
   */
  constructor(arity: Int, owner: Class<*>?, name: String, signature: String, flags: Int) :
    this(arity, flags, owner, CallableReferenceBase.NO_RECEIVER, name, signature)

  override fun equals(other: Any?): Boolean {
    return if (other === this) {
      true
    } else if (other !is FunctionReferenceBase) {
      false
    } else {
      isTopLevel == other.isTopLevel &&
        arity == other.arity &&
        flags == other.flags &&
        receiver == other.receiver &&
        owner == other.owner &&
        name == other.name &&
        signature == other.signature
    }
  }

  open fun getOwner(): DeclarationContainer? {
    val owner = owner
    return when {
      owner == null -> null
      isTopLevel -> Reflection.factory.packageFor(owner)
      else -> Reflection.factory.classFor(owner)
    }
  }

  override fun hashCode(): Int {
    val receiverHash = receiver?.hashCode() ?: 0
    val ownerHash = owner?.hashCode() ?: 0
    val nameHash = name.hashCode()
    val signatureHash = signature.hashCode()
    val topLevelHash = if (isTopLevel) 1231 else 1237
    // Any change to the fields compared in equals must be mirrored here.
    return (((((receiverHash * 31 + ownerHash) * 31 + nameHash) * 31 + signatureHash) * 31 + topLevelHash) * 31 + arity) * 31 + flags
  }

  override fun toString() = Reflection.factory.render(this)
}
