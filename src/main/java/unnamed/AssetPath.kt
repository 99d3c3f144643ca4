/*
 * Serializable holder for one asset path string, with no behavior.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
internal class AssetPath(val path: String)
