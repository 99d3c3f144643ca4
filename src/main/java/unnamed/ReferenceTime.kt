/*
 * Serializable holder for a single Long value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ReferenceTime(val value: Long) {

}
