/*
 * Serializable value wrapper whose unwrap converts its payload through toValue.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ValueHolder12(val payload: ItemSpec) : Value {
    override fun unwrap(): Any? = payload.toValue()
}
