/*
 * Holds a model's id and name, with optional tail number id and name.
 */
package unnamed

class ModelInfo(
    val modelId: Long,
    val modelName: String,
    val tailNumberId: Long?,
    val tailNumberName: String?
)
