/*
 * Serializable wrapper that holds a single string value.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class Token3(val value: String)
