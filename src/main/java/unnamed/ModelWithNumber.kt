/*
 * Labeled wrapper that carries a single ModelState value.
 */
package unnamed

internal data class ModelWithNumber(
    val state: ModelState
) : Labeled
